// Stand-in for Google Mobile Ads' AppOpenAd: a load answers later on the main thread; showing reports shown, then dismissed, or a show error while a test sets failShow.
package c.d.b.a.a.u;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.e;
import c.d.b.a.a.l;
import c.d.b.a.a.n;

public class a_2 {
    public static boolean failShow;
    public final String unitId;

    public a_2(String unitId) {
        this.unitId = unitId;
    }

    public static void a(Context context, final String unitId, e request, int orientation, final a_3 callback) {
        // Answers from the unit id alone and never fetches, unlike AppOpenAd, which requests an ad
        // over the network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    callback.a(new n());
                } else {
                    callback.b(new a_2(unitId));
                }
            }
        });
    }

    public void b(Activity activity, l callback) {
        if (failShow) {
            callback.b(new c.d.b.a.a.a_2());
            return;
        }
        callback.c();
        callback.a();
    }

    /** The load callback: an ad, or the load's error. */
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(n error);
    }
}
