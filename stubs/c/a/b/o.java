// Stand-in for Volley's RequestQueue: runs each request over HTTP off the main thread, answers on the main thread.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class o {
    public static final ExecutorService network = Executors.newCachedThreadPool();

    public final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Runs at once on a shared pool here. Volley's RequestQueue queues the request, needs start()
     * first, and may answer from its cache.
     */
    public void a(final n request) {
        network.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = perform(request);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.deliver(body);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            request.errorListener.a(new t(e));
                        }
                    });
                }
            }
        });
    }

    /** Tries the request, and again up to the policy's retries, each try waiting longer by its backoff. */
    public static String perform(n request) throws IOException {
        float timeout = request.n_2.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                return once(request, (int) timeout);
            } catch (IOException e) {
                if (attempt >= request.n_2.retries) {
                    throw e;
                }
                timeout += timeout * request.n_2.backoff;
            }
        }
    }

    static String once(n request, int timeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        try {
            if (request.method == 1) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> field : request.n().entrySet()) {
                    form.append(form.length() == 0 ? "" : "&")
                            .append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(field.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + request.url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int count; (count = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, count);
                }
            }
            // Always UTF-8 here. Volley's StringRequest takes the charset from the response
            // headers and falls back to ISO-8859-1.
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
