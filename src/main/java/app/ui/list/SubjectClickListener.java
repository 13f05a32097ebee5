/*
 * Saves the tapped subject's key under 'subject' in the session preferences, then calls the ad
 * manager with the 'mainpref' key and an action built from the main activity.
 */
package app.ui.list;

import android.view.View;

import app.ui.OpenSubjectAction;
import app.admanager.AdManager;
import ncert.class9.books.creaticx.MainActivity;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final int position;


    public SubjectClickListener(SubjectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        
        // Keys follow the adapter's row order, from 0 science through 7 pe. Any other position
        // falls back to mathematics, the same key as position 2.
        if (position == 0) {
            adapter.prefsEditor.putString("subject","science");
        } else if (position == 1) {
            adapter.prefsEditor.putString("subject","english");
        } else if (position == 2) {
            adapter.prefsEditor.putString("subject","mathematics");
        } else if (position == 3) {
            adapter.prefsEditor.putString("subject","hindi");
        } else if (position == 4) {
            adapter.prefsEditor.putString("subject","socialstudies");
        } else if (position == 5) {
            adapter.prefsEditor.putString("subject","sanskrit");
        } else if (position == 6) {
            adapter.prefsEditor.putString("subject","it");
        } else if (position == 7) {
            adapter.prefsEditor.putString("subject","pe");
        } else {
            adapter.prefsEditor.putString("subject","mathematics");
        }
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // any later read of the same preferences sees the new subject.
        adapter.prefsEditor.apply();

        MainActivity activity = (MainActivity) adapter.context;
        AdManager.showAdThen(activity, new OpenSubjectAction(activity), "mainpref");
    }
}
