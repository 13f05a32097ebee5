/*
 * Jumps the open PDF to a bookmark's page when its row is tapped.
 */
package app.ui.list;

import android.view.View;

import app.ui.model.Bookmark;
import ncert.class9.books.creaticx.FinalpdfActivity;

public class PreviousPageListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final Bookmark bookmark;

    public PreviousPageListener(BookmarkAdapter adapter, Bookmark bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        FinalpdfActivity activity = (FinalpdfActivity) adapter.context;
        // The stored page number is passed minus one, so a bookmark on page 5 passes 4, along with
        // false.
        activity.pdfView.t(bookmark.pageNumber-1,false);
    }
}
