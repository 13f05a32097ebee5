/*
 * Shows a list of bookmarked pages, each row showing one bookmark's page number. Each bind
 * attaches two new listeners: one deletes that bookmark and one jumps the reader to its page. Both
 * listeners cast the stored context to the PDF reader activity, so the adapter must be built with
 * that activity.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.model.Bookmark;
import ncert.class9.books.creaticx.R;

public class BookmarkAdapter extends RecyclerView.d_2{
    /**
     * Read by index on each bind, and its size is returned as the row count.
     */
    public ArrayList<Bookmark> bookmarks;
    public Context context;

    public BookmarkAdapter(Context c, ArrayList<Bookmark> b){
        context = c;
        bookmarks = b;
    }

    @Override
    public RecyclerView.z d(ViewGroup viewGroup, int viewType) {
        LayoutInflater lf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lf.inflate(R.layout.bookmark_lay,viewGroup,false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void c(RecyclerView.z holder, int i) {
        BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
        Bookmark b = bookmarks.get(i);
        // Concatenating with an empty string turns the int into text, because setText given a bare
        // int would treat it as a string resource id.
        bookmarkViewHolder.pageNumberText.setText(b.pageNumber+"");

        // New listeners are made on each bind so they hold the bookmark now shown in this recycled
        // row.
        bookmarkViewHolder.deleteButton.setOnClickListener(new BookmarkDeleteListener(this, b));

        bookmarkViewHolder.a.setOnClickListener(new PreviousPageListener(this, b));
    }

    @Override
    public int a() {
        return bookmarks.size();
    }

    public class BookmarkViewHolder extends RecyclerView.z{

        public TextView pageNumberText;
        public ImageView deleteButton;

        public BookmarkViewHolder(View itemView) {
            super(itemView);
            pageNumberText = itemView.findViewById(R.id.pagenotxt);
            deleteButton = itemView.findViewById(R.id.deletebookmark);
        }
    }
}
