// Stand-in for Google Mobile Ads' flags: their definitions and reader.
package c.d.b.a.e.a;

import android.content.Context;

public class a0 {
    /** Whether initialisation is available in this session. */
    public static final p<Boolean> y2 = new p<>(true);

    /** Loads the flags' values. */
    public static void a(Context context) {
    }

    public <T> T a(p<T> flag) {
        return flag.value;
    }
}
