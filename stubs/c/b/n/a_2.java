// Stand-in for PRDownloader's ComponentHolder: the downloader's settings.
package c.b.n;

public class a_2 {
    public static final a_2 f = new a_2();

    public int a;
    public int b;
    public String c;
    public c.b.m.a_2 d;
    public c.b.k.e e;
}
