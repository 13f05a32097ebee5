// Stand-in for Volley's DefaultRetryPolicy: the first try's timeout, the retries, the timeout's growth per retry.
package c.a.b;

public class f {
    public final int timeoutMs;
    public final int retries;
    public final float backoff;

    public f(int timeoutMs, int retries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.backoff = backoff;
    }
}
