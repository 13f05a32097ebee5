/*
 * Reacts to a failed books request by hiding activity.loader, the same view BooksListener hides on
 * success, and showing a short toast; the book list and its adapter are left untouched.
 */
package app;

import android.view.View;
import android.widget.Toast;

import c.a.b.p;
import c.a.b.t;

import ncert.class9.books.creaticx.SecondActivity;

/**
 * Hides the loader when the books can't be fetched.
 */
public class BooksErrorListener implements p.a_2 {
    public final SecondActivity activity;

    public BooksErrorListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(t error) {
        activity.loader.setVisibility(View.GONE);
        Toast.makeText(activity, "Books could not be loaded", Toast.LENGTH_SHORT).show();
    }
}
