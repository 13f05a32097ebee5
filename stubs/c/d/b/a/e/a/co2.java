// Stand-in for Google Mobile Ads' initialisation callback: ends the settings' initialisation.
package c.d.b.a.e.a;

import android.content.Context;

public class co2 implements Runnable {
    public final do2 settings;
    public final Context context;

    public co2(do2 settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.c();
    }
}
