// Stand-in for Volley's Volley class: makes request queues.
package a.a.a.a;

import android.content.Context;

import c.a.b.o;

public class a_2 {
    public static o c0(Context context) {
        // The context is ignored here; Volley's newRequestQueue uses it for a disk cache and
        // starts the queue.
        return new o();
    }
}
