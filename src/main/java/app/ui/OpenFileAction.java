/*
 * Starts FinalpdfActivity for one book, and runs as a Runnable so it can follow an interstitial's
 * dismissal.
 */
package app.ui;

import android.content.Intent;

import ncert.class9.books.creaticx.FinalpdfActivity;
import ncert.class9.books.creaticx.SecondActivity;

/**
 * Opens a downloaded book in the PDF screen.
 */
public class OpenFileAction implements Runnable {
    public final SecondActivity activity;
    public final String fileName;
    public final String title;

    public OpenFileAction(SecondActivity activity, String fileName, String title) {
        this.activity = activity;
        this.fileName = fileName;
        this.title = title;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, FinalpdfActivity.class);
        // The extra keys cross over: "pdfname" carries the file name and "filename" carries the
        // title. FinalpdfActivity finds the file by the first and shows the second in its toolbar,
        // so both sides must keep this pairing.
        intent.putExtra("pdfname", fileName);
        intent.putExtra("filename", title);
        activity.startActivity(intent);
    }
}
