// Stand-in for the support library's GridLayoutManager: the column count of a RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
