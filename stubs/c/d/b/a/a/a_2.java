// Stand-in for Google Mobile Ads' AdError.
package c.d.b.a.a;

public class a_2 {
}
