/*
 * Turns the raw response into FileItem objects appended to activity.files, then builds a
 * FileAdapter over that list and puts it on fileRecycler.
 */
package app;

import android.view.View;

import c.a.b.p;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.list.FileAdapter;
import app.ui.model.FileItem;
import ncert.class9.books.creaticx.SecondActivity;

/**
 * Fills the book list from the server's array of books, each with its title and file name.
 */
public class BooksListener implements p.b_2 {
    public final SecondActivity activity;

    public BooksListener(SecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        // The loader is hidden before parsing, so it goes away even when the answer is malformed.
        activity.loader.setVisibility(View.GONE);
        try {
            // The result is cast to String. Each element must be an object with string fields
            // title and filename: [{"title":"Beehive","filename":"Beehive.pdf"}] adds one item.
            // Items are appended, and the list is not cleared first.
            JSONArray arr = new JSONArray((String) result);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject book = arr.getJSONObject(i);
                FileItem item = new FileItem();
                item.title = book.getString("title");
                item.fileName = book.getString("filename");
                activity.files.add(item);
            }
        } catch (JSONException e) {
            // A malformed element ends the loop. Items added before it stay, and the adapter below
            // is still built over them.
            e.printStackTrace();
        }
        // The adapter sizes its download states from the list, so it is made once the list is full.
        activity.fileAdapter = new FileAdapter(activity, activity.files);
        activity.fileRecycler.setAdapter(activity.fileAdapter);
    }
}
