// Stand-in for Google Mobile Ads' feature flag: a value with its default.
package c.d.b.a.e.a;

public class p<T> {
    public final T value;

    public p(T value) {
        this.value = value;
    }
}
