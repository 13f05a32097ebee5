// Stand-in for Google Mobile Ads' InitializationStatus.
package c.d.b.a.a.z;

public class b_2 {
    public final boolean ready;

    public b_2(boolean ready) {
        this.ready = ready;
    }
}
