// Stand-in for the support library's RecyclerView: a framework GridView showing an adapter's rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

/**
 * A GridView here; RecyclerView extends ViewGroup and recycles rows itself.
 */
public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        setNumColumns(layout.spanCount);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setAdapter(final d_2 adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View row, ViewGroup parent) {
                z holder = row == null ? null : (z) row.getTag();
                if (holder == null) {
                    // The view type is always 0 here; RecyclerView asks the adapter for each row's
                    // type.
                    holder = adapter.d(parent, 0);
                    holder.a.setTag(holder);
                }
                adapter.c(holder, position);
                return holder.a;
            }
        });
    }

    /** The adapter: makes, binds and counts rows. */
    public abstract static class d_2 {
        public abstract z d(ViewGroup parent, int viewType);

        public abstract void c(z holder, int position);

        public abstract int a();
    }

    /** A row holder. */
    public abstract static class z {
        public final View a;

        public z(View itemView) {
            a = itemView;
        }
    }
}
