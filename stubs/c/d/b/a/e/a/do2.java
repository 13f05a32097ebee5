// Stand-in for Google Mobile Ads' MobileAdsSettingManager: the SDK's initialisation state and queued listeners.
package c.d.b.a.e.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import c.d.b.a.a.q;
import c.d.b.a.a.z.b_2;
import c.d.b.a.a.z.c_2;

public class do2 {
    public static final do2 instance = new do2();

    public final List<c_2> a = new ArrayList<>();
    public final Object b = new Object();
    public tm2 c_4;
    /** Initialising. */
    public boolean d;
    /** Initialised. */
    public boolean e;
    public final q g = new q();
    public eo2 h;

    public static do2 e() {
        return instance;
    }

    /** The initialisation status. */
    public b_2 a() {
        return new b_2(e);
    }

    /** The SDK's version. */
    public String b() {
        return "19.7.0";
    }

    /** Ends initialisation: each queued listener gets the status. */
    public void c() {
        List<c_2> listeners;
        synchronized (b) {
            d = false;
            e = true;
            listeners = new ArrayList<>(a);
            a.clear();
        }
        for (c_2 listener : listeners) {
            listener.a(a());
        }
    }

    /** Makes the SDK's service. */
    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new tm2();
        }
    }

    /** The listener told when the ad inspector closes. */
    public class a_2 {
        public a_2(Object unused) {
        }
    }
}
