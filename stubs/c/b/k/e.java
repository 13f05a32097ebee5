// Stand-in for PRDownloader's NoOpsDbHelper: a record store that keeps nothing.
package c.b.k;

import java.util.HashMap;
import java.util.Map;

public class e {
    /** Keeps (or touches) the record of an unfinished download. */
    public void a(int id, String partialPath) {
    }

    /** Drops a download's record. */
    public void b(int id) {
    }

    /** The partial files by id of the records untouched since that time. */
    public Map<Integer, String> c(long before) {
        return new HashMap<>();
    }
}
