// Stand-in for Google Mobile Ads' InterstitialAd: loads for any unit id; showing reports shown, then dismissed.
package c.d.b.a.a;

import android.app.Activity;
import android.content.Context;

public class i {
    public final String unitId;
    public boolean loaded;

    public i(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void a(e request) {
        // Any non-empty unit id counts as loaded here; the real load fetches an ad and may fail.
        loaded = !unitId.isEmpty();
    }

    public void b(Activity activity, l callback) {
        loaded = false;
        callback.c();
        callback.a();
    }
}
