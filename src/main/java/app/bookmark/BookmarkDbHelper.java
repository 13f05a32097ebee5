/*
 * Opens the SQLite database "ncertbook9" at version 1, which has a single bookmark table of
 * (filename, page number) rows, and returns a cursor over every row for one filename.
 * FinalpdfActivity inserts rows through the writable database and reads them back here.
 */
package app.bookmark;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkDbHelper extends SQLiteOpenHelper {
    public BookmarkDbHelper(Context context) {
        super(context, "ncertbook9", null, 1);
    }

    /*
     * table create filename
     * page no
     *
     * */

    public Cursor queryBookmarks(String filename) {
        String qry = "SELECT * FROM bookmark WHERE filename=?";
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(qry,new String[]{String.valueOf(filename)});
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The table has no key, so duplicate rows are possible and callers must check before
        // inserting. The column order matters: readers use getInt(1) for the page number.
        sqLiteDatabase.execSQL("CREATE TABLE bookmark (filename TEXT,pageno INT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
