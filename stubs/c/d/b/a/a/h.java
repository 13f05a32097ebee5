// Stand-in for Google Mobile Ads' banner AdView: an empty view; nothing is fetched or shown.
package c.d.b.a.a;

import android.content.Context;
import android.view.View;

public class h extends View {
    public final String unitId;
    public boolean loaded;

    public h(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
    }

    public void a(e request) {
        loaded = !unitId.isEmpty();
    }
}
