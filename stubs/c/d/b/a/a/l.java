// Stand-in for Google Mobile Ads' FullScreenContentCallback: dismissed, failed to show, shown.
package c.d.b.a.a;

public class l {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
