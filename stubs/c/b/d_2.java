// Stand-in for PRDownloader's OnPauseListener.
package c.b;

public interface d_2 {
}
