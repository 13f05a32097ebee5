// Stand-in for PRDownloader's cancel delivery: tells the request's cancel listener.
package c.b.o;

public class d_2 implements Runnable {
    public final a_2 request;

    public d_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.p != null) {
            request.p.a();
        }
    }
}
