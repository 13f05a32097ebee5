/*
 * Sets up ad SDKs when the app process starts, then keeps a static reference to the application.
 * onCreate first initializes Audience Network. Under the lock settings.b, it uses the do2.e()
 * singleton's flags d and e to choose one of three paths: queue the listener, call settings.a(),
 * or run the full setup. The full setup ends by checking the a0.y2 flag and settings.b(), which
 * may post fo2 to pn.b. getInstance returns the stored instance, which is null until onCreate has
 * finished.
 */
package ncert.class9.books.creaticx.Ads;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import c.d.b.a.a.q;
import c.d.b.a.a.z.b_2;
import c.d.b.a.a.z.c_2;
import c.d.b.a.b.j.j;
import c.d.b.a.e.a.a0;
import c.d.b.a.e.a.co2;
import c.d.b.a.e.a.do2;
import c.d.b.a.e.a.eo2;
import c.d.b.a.e.a.f;
import c.d.b.a.e.a.fb;
import c.d.b.a.e.a.fo2;
import c.d.b.a.e.a.p;
import c.d.b.a.e.a.pn;
import c.d.b.a.e.a.ql2;
import c.d.b.a.e.a.tm2;
import c.d.b.a.e.a.wa;

import com.facebook.ads.AudienceNetworkAds;

public class AppApplicationClass extends Application {


    public static AppApplicationClass instance;


    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        // The callback body is empty, so any status passed to this listener is ignored.
        c_2 initializationListener = new c_2() {
            @Override
            public void a(b_2 status) {

            }
        };

        do2 settings = do2.e();
        // Holding settings.b makes the check and set of d one step, so no other holder of that
        // lock can also see d false and run the setup a second time.
        synchronized (settings.b) {
            if (settings.d) {
                do2.e().a.add(initializationListener);
            } else if (settings.e) {
                settings.a();
            } else {
                // d is set before any remote call, so the setup is not entered again even if one
                // of those calls throws.
                settings.d = true;
                do2.e().a.add(initializationListener);
                try {
                    // wa.b is created once and then reused.
                    if (wa.b == null) {
                        wa.b = new wa();
                    }
                    wa.b.b(this, null);
                    settings.d(this);
                    settings.c_4.E3(settings.new a_2(null));
                    settings.c_4.N0(new fb());
                    settings.c_4.initialize();
                    tm2 service = settings.c_4;
                    co2 callback = new co2(settings, this);
                    service.o7(null, new c.d.b.a.c.b_2<>(callback));
                    // The configuration is sent only when g.a or g.b differs from -1, so a=-1 with
                    // b=-1 skips it; a RemoteException here is logged and the setup goes on.
                    if (settings.g.a != -1 || settings.g.b != -1) {
                        q configuration = settings.g;
                        try {
                            settings.c_4.s1(new f(configuration));
                        } catch (RemoteException e) {
                            j.R2("Unable to set request configuration parcel.", e);
                        }
                    }
                    a0.a(this);
                    p<Boolean> flag = a0.y2;
                    // Both parts must hold: the a0.y2 flag reads false and settings.b() does not
                    // end in "0". For example, a false flag with a value ending "1" logs, replaces
                    // h and posts fo2 with the listener.
                    if (!ql2.j.f.a(flag).booleanValue() && !settings.b().endsWith("0")) {
                        j.m3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settings.h = new eo2(settings);
                        pn.b.post(new fo2(settings, initializationListener));
                    }
                } catch (RemoteException e) {
                    j.V2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        instance = this;
        this.getResources();

    }

    public static synchronized AppApplicationClass getInstance(){
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }
}
