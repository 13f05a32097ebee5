// Stand-in for PRDownloader's OnStartOrResumeListener.
package c.b;

public interface f {
}
