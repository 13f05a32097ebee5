// Stand-in for Google Mobile Ads' RequestConfiguration: -1 where unset.
package c.d.b.a.a;

public class q {
    public int a = -1;
    public int b = -1;
}
