/*
 * Deletes one bookmark of the open PDF when its delete button is tapped, shows a toast and has the
 * reader activity reload its bookmarks.
 */
package app.ui.list;

import android.view.View;
import android.widget.Toast;

import app.ui.model.Bookmark;
import ncert.class9.books.creaticx.FinalpdfActivity;

public class BookmarkDeleteListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public BookmarkDeleteListener(BookmarkAdapter adapter, Bookmark bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        int pageno = bookmark.pageNumber;
        // Matches on both file name and page, with the page bound as a string. A page with no
        // matching row deletes nothing but still shows the toast.
        activity.bookmarkDb.getWritableDatabase().execSQL("DELETE FROM bookmark WHERE filename=? and pageno=?",
                new Object[]{activity.pdfName, String.valueOf(pageno)});
        Toast.makeText(activity, "Removed Page Pageno. "+pageno, Toast.LENGTH_SHORT).show();
        activity.loadBookmarks();
    }
}
