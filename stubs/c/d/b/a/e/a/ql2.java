// Stand-in for Google Mobile Ads' client singletons: holds the flag reader.
package c.d.b.a.e.a;

public class ql2 {
    public static final ql2 j = new ql2();

    public final a0 f = new a0();
}
