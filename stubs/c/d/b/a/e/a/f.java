// Stand-in for Google Mobile Ads' request configuration parcel.
package c.d.b.a.e.a;

import c.d.b.a.a.q;

public class f {
    public final q configuration;

    public f(q configuration) {
        this.configuration = configuration;
    }
}
