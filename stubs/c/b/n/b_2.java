// Stand-in for PRDownloader's DownloadRequestQueue: the requests by id and the sequence counter.
package c.b.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    public static final b_2 instance = new b_2();

    public final Map<Integer, c.b.o.a_2> a = new ConcurrentHashMap<>();
    public final AtomicInteger b = new AtomicInteger();

    public static b_2 a() {
        return instance;
    }
}
