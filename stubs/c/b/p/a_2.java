// Stand-in for PRDownloader's cleanup of one cancelled download: deletes its partial file and record.
package c.b.p;

import java.io.File;

public class a_2 implements Runnable {
    public final int id;
    public final String path;

    public a_2(int id, String path) {
        this.id = id;
        this.path = path;
    }

    @Override
    public void run() {
        new File(path).delete();
        c.b.n.a_2.f.e.b(id);
    }
}
