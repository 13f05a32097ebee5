// Stand-in for PRDownloader's OnDownloadListener.
package c.b;

public interface c_2 {
}
