// Stand-in for PRDownloader's OnCancelListener.
package c.b;

public interface b_2 {
    default void a() {
    }
}
