// Stand-in for Google Mobile Ads' posted call of an initialisation listener.
package c.d.b.a.e.a;

import c.d.b.a.a.z.c_2;

public class fo2 implements Runnable {
    public final do2 settings;
    public final c_2 listener;

    public fo2(do2 settings, c_2 listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.a());
    }
}
