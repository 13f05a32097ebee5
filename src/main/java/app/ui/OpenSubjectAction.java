/*
 * Starts SecondActivity for a subject, as a Runnable that may run only after an interstitial
 * closes.
 */
package app.ui;

import android.content.Intent;

import ncert.class9.books.creaticx.MainActivity;
import ncert.class9.books.creaticx.SecondActivity;

/**
 * Opens the book list for the subject that SubjectClickListener saved.
 */
public class OpenSubjectAction implements Runnable {
    public final MainActivity activity;

    public OpenSubjectAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, SecondActivity.class);
        // The subject is read from preferences at run time, so the latest saved tap wins even
        // after a delay. If nothing has been saved, the extra is null.
        intent.putExtra("subject", activity.prefs.getString("subject", null));
        activity.startActivity(intent);
    }
}
