// Stand-in for Google Mobile Ads' measurement starter.
package c.d.b.a.e.a;

import android.content.Context;

public class wa {
    public static wa b;

    public void b(Context context, String appId) {
    }
}
