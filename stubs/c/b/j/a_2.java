// Stand-in for PRDownloader's Core: holds the executors.
package c.b.j;

public class a_2 {
    public static final a_2 instance = new a_2();

    public final Object a = new b_2();

    public static a_2 a() {
        return instance;
    }
}
