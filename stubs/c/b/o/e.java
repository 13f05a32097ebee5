// Stand-in for PRDownloader's DownloadRequestBuilder: url, folder and file name.
package c.b.o;

public class e {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public e(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
