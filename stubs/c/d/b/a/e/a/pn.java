// Stand-in for Google Mobile Ads' main-thread handler holder.
package c.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class pn {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
