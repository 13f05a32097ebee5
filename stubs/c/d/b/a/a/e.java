// Stand-in for Google Mobile Ads' AdRequest and its builder.
package c.d.b.a.a;

public class e {

    /** The builder. */
    public static class a_2 {
        public e a() {
            return new e();
        }
    }
}
