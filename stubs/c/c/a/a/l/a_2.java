// Stand-in for the PDF viewer's DefaultScrollHandle.
package c.c.a.a.l;

import android.content.Context;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
