// Stand-in for PRDownloader's DefaultHttpClient: opens the HTTP connection for a download.
package c.b.m;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public HttpURLConnection a(String url, int readTimeout, int connectTimeout, String userAgent) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout(readTimeout);
        connection.setConnectTimeout(connectTimeout);
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }
}
