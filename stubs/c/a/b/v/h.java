// Stand-in for Volley's StringRequest: the answer is the body as a String.
package c.a.b.v;

import c.a.b.n;
import c.a.b.p;

public class h extends n {
    public final p.b_2 listener;

    public h(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliver(String body) {
        listener.a(body);
    }
}
