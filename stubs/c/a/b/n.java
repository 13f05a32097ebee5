// Stand-in for Volley's Request: method, url, form fields, retry policy and where its answer goes.
package c.a.b;

import java.util.HashMap;
import java.util.Map;

public abstract class n {
    public final int method;
    public final String url;
    public final p.a_2 errorListener;
    public f n_2 = new f(2500, 1, 1f);

    public n(int method, String url, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** The POST's form fields. */
    public Map<String, String> n() {
        // Empty here; Volley's getParams returns null by default.
        return new HashMap<>();
    }

    /** Hands the answer's body on. */
    public abstract void deliver(String body);
}
