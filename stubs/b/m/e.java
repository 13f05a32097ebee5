// Stand-in for androidx's Lifecycle: keeps observers and drives each through its generated adapter.
package b.m;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {

    /** The lifecycle events. */
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public final i owner;
    public final Map<h, d_2> adapters = new LinkedHashMap<>();
    public boolean started;

    public e(i owner) {
        this.owner = owner;
    }

    /** Adds an observer through the class named {@code <observer's class>_LifecycleAdapter} beside it. */
    public void a(h observer) {
        d_2 adapter;
        try {
            adapter = (d_2) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("no lifecycle adapter for " + observer.getClass(), ex);
        }
        adapters.put(observer, adapter);
        if (started) {
            // Only a call with onAny false is made, so ON_ANY handlers never run here. The
            // androidx wrapper also calls the generated adapter with true.
            adapter.a(owner, a_2.ON_START, false, null);
        }
    }

    /** Removes an observer. */
    public void c(h observer) {
        adapters.remove(observer);
    }

    public void b(a_2 event) {
        started = event == a_2.ON_START;
        for (d_2 adapter : new ArrayList<>(adapters.values())) {
            adapter.a(owner, event, false, null);
        }
    }
}
