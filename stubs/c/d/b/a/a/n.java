// Stand-in for Google Mobile Ads' LoadAdError.
package c.d.b.a.a;

public class n extends a_2 {
}
