// Stand-in for Volley's VolleyError.
package c.a.b;

public class t extends Exception {
    public t(Throwable cause) {
        super(cause);
    }
}
