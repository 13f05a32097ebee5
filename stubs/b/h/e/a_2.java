// Stand-in for androidx's ContextCompat: the framework permission check for this process.
package b.h.e;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
