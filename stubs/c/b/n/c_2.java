// Stand-in for PRDownloader's DownloadRunnable and DownloadTask: fetches a request's file, going on from its partial file.
package c.b.n;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import c.b.i;
import shared.util.DownloadHelpers;

public class c_2 implements Runnable {
    public final c.b.o.a_2 request;

    public c_2(c.b.o.a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        a_2 settings = a_2.f;
        request.s = i.RUNNING;
        File partial = new File(DownloadHelpers.downloadPath(request.c_4, request.d));
        settings.e.a(request.q, partial.getPath());
        try {
            HttpURLConnection connection = settings.d.a(request.b, settings.a, settings.b, settings.c);
            if (partial.length() > 0) {
                connection.setRequestProperty("Range", "bytes=" + partial.length() + "-");
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(partial, connection.getResponseCode() == 206)) {
                byte[] buffer = new byte[8192];
                for (int count; (count = in.read(buffer)) != -1; ) {
                    if (request.s != i.RUNNING) {
                        // paused or cancelled: the partial file stays for a resume or the cancel's cleanup
                        return;
                    }
                    out.write(buffer, 0, count);
                }
            } finally {
                connection.disconnect();
            }
            if (!partial.renameTo(new File(request.c_4, request.d))) {
                throw new IOException("cannot move " + partial);
            }
            // No listener is told here; PRDownloader posts completion and errors to the request's
            // listeners.
            request.s = i.COMPLETED;
            drop(settings);
        } catch (IOException e) {
            if (request.s == i.RUNNING) {
                request.s = i.FAILED;
                drop(settings);
            }
        }
    }

    public void drop(a_2 settings) {
        b_2.a().a.remove(request.q);
        settings.e.b(request.q);
    }
}
