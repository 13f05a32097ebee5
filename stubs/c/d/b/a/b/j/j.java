// Stand-in for Google Mobile Ads' logger: writes to android.util.Log.
package c.d.b.a.b.j;

import android.util.Log;

public class j {
    public static final String TAG = "Ads";

    public static void R2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void V2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void m3(String message) {
        Log.i(TAG, message);
    }
}
