// Stand-in for PRDownloader's AppDbHelper: keeps the unfinished downloads' records in SQLite.
package c.b.k;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public class a_2 extends e {
    public final SQLiteDatabase db;

    public a_2(Context context) {
        db = context.openOrCreateDatabase("prdownloader.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads (id INTEGER PRIMARY KEY, path TEXT, touched INTEGER)");
    }

    @Override
    public void a(int id, String partialPath) {
        // Only the id, partial path and time are kept here; PRDownloader's records also hold the
        // url, ETag and byte counts.
        db.execSQL("INSERT OR REPLACE INTO downloads VALUES (?, ?, ?)",
                new Object[]{id, partialPath, System.currentTimeMillis()});
    }

    @Override
    public void b(int id) {
        db.execSQL("DELETE FROM downloads WHERE id = ?", new Object[]{id});
    }

    @Override
    public Map<Integer, String> c(long before) {
        Map<Integer, String> old = new HashMap<>();
        try (Cursor rows = db.rawQuery("SELECT id, path FROM downloads WHERE touched < ?",
                new String[]{String.valueOf(before)})) {
            while (rows.moveToNext()) {
                old.put(rows.getInt(0), rows.getString(1));
            }
        }
        return old;
    }
}
