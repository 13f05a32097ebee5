// Stand-in for Google Mobile Ads' mediation adapter creator.
package c.d.b.a.e.a;

public class fb {
}
