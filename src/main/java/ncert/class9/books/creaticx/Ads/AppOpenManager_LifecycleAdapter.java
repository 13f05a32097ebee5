/*
 * Forwards lifecycle events to the manager: only a single ON_START event calls onStart, and calls
 * flagged onAny do nothing.
 */
package ncert.class9.books.creaticx.Ads;

import b.m.d_2;
import b.m.e;
import b.m.i;
import b.m.m;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {

        this.appOpenManager = receiver;

    }

    @Override
    public void a(i owner, e.a_2 event, boolean onAny, m logger) {

        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == e.a_2.ON_START) {

            // With a logger, onStart runs only when logger.a("onStart", 1) returns true; with no
            // logger it always runs.
            if (!hasLogger || logger.a("onStart", 1)) {

                appOpenManager.onStart();

            }

        }

    }

}
