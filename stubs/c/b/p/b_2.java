// Stand-in for PRDownloader's cleanup of old downloads: deletes records, and their partial files, untouched for some days.
package c.b.p;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class b_2 implements Runnable {
    public final int days;

    public b_2(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        long before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        for (Map.Entry<Integer, String> record : c.b.n.a_2.f.e.c(before).entrySet()) {
            new a_2(record.getKey(), record.getValue()).run();
        }
    }
}
