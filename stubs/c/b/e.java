// Stand-in for PRDownloader's OnProgressListener.
package c.b;

public interface e {
}
