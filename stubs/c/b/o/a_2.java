// Stand-in for PRDownloader's DownloadRequest.
package c.b.o;

import java.util.concurrent.Future;

public class a_2 {
    public String b;
    public String c_4;
    public String d;
    public int e;
    public Future f;
    public int q;
    public volatile c.b.i s;
    public c.b.e l;
    public c.b.c_2 m;
    public c.b.f n;
    public c.b.d_2 o;
    public c.b.b_2 p;

    public a_2(e builder) {
        b = builder.url;
        c_4 = builder.dirPath;
        d = builder.fileName;
    }
}
