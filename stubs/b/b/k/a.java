// Stand-in for appcompat's ActionBar: hands on to the framework ActionBar.
package b.b.k;

import android.app.ActionBar;

public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void n(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }
}
