// Stand-in for appcompat's AppCompatActivity: a framework Activity that tells the process lifecycle of its starts and stops.
package b.b.k;

import android.app.Activity;
import android.widget.Toolbar;

import b.m.q;

public class h extends Activity {

    public void s(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a p() {
        return new a(getActionBar());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // AppCompatActivity does not do this; ProcessLifecycleOwner tracks activities itself.
        q.j.a(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        q.j.a(false);
    }
}
