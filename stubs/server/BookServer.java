// Stand-in for the app's server: the config, each subject's books and their files, from a data folder.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Under /books/api/ (the app's u1 and u2): POST ncertclass9.php answers data/config.json; POST
 * getallbooks.php answers the books of the form field subject, one per PDF in data/subject/, titled
 * from the file's name; GET admin/files/name answers that file, from byte N on for "Range: bytes=N-".
 */
public class BookServer {
    /**
     * Serves a book folder over HTTP for the app: start binds one handler on localhost at ROOT,
     * and each request goes through serve, which chooses a branch by method and by the path left
     * after ROOT. The config and book-list branches read the data folder afresh on each request,
     * and the file branch looks up the book across every subject folder. All replies go out
     * through send, and the handler closes the exchange in a finally block even when serve throws.
     */
    public static final String ROOT = "/books/api/";

    /**
     * args[0] is the port and args[1] the data folder; with fewer arguments this throws before
     * anything is bound.
     */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("serving " + args[1] + " on http://localhost:" + args[0] + ROOT);
    }

    public static HttpServer start(int port, final File data) throws IOException {
        // Binding to "localhost" accepts only local connections, and a backlog of 0 lets the
        // system choose its default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(ROOT, exchange -> {
            try {
                // Routing sees only the path after ROOT, so "/books/api/admin/files/a.pdf" arrives
                // as "admin/files/a.pdf".
                serve(exchange, data, exchange.getRequestURI().getPath().substring(ROOT.length()));
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    /**
     * Method and path must both match a branch; anything else, such as a GET of getallbooks.php,
     * gets an empty 404.
     */
    static void serve(HttpExchange exchange, File data, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("POST") && path.equals("ncertclass9.php")) {
            send(exchange, 200, Files.readAllBytes(new File(data, "config.json").toPath()));
        } else if (method.equals("POST") && path.equals("getallbooks.php")) {
            send(exchange, 200, books(data, field(exchange.getRequestBody(), "subject")).getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.startsWith("admin/files/")) {
            File book = find(data, path.substring("admin/files/".length()));
            if (book == null) {
                send(exchange, 404, new byte[0]);
            } else {
                sendFile(exchange, book);
            }
        } else {
            send(exchange, 404, new byte[0]);
        }
    }

    /**
     * Reads a form-urlencoded body and decodes the first pair whose key equals name. For
     * "subject=Maths&x=1" it returns "Maths". A pair with no '=' is skipped, and a value may
     * itself contain '='. With no matching key it returns "".
     */
    static String field(InputStream body, String name) throws IOException {
        for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return "";
    }

    /** The JSON array of a subject's books; empty for an unknown subject. */
    static String books(File data, String subject) {
        // listFiles gives null when the folder is missing, so an unknown subject yields "[]".
        File[] files = new File(data, subject).listFiles();
        StringBuilder json = new StringBuilder("[");
        if (files != null) {
            // Sorting by path gives the list a fixed order.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                if (name.endsWith(".pdf")) {
                    // "Algebra_Part_1.pdf" is titled "Algebra Part 1". A length above 1 means an
                    // entry already follows "[", so later entries get a leading comma.
                    String title = name.substring(0, name.length() - 4).replace('_', ' ');
                    json.append(json.length() > 1 ? "," : "").append("{\"title\":").append(quote(title))
                            .append(",\"filename\":").append(quote(name)).append('}');
                }
            }
        }
        return json.append(']').toString();
    }

    static String quote(String text) {
        // Backslashes are escaped first so the backslashes added for quotes are not doubled; no
        // other characters are escaped.
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    /**
     * Returns the first subject folder's regular file with this name, in listFiles order, or null.
     */
    static File find(File data, String name) {
        File[] subjects = data.listFiles(File::isDirectory);
        for (File subject : subjects == null ? new File[0] : subjects) {
            File book = new File(subject, name);
            if (book.isFile()) {
                return book;
            }
        }
        return null;
    }

    static void sendFile(HttpExchange exchange, File book) throws IOException {
        long length = book.length();
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Only the open-ended "bytes=N-" form is honoured; any other Range value gets the whole
        // file with 200.
        boolean partial = range != null && range.matches("bytes=\\d+-");
        // For a 1000-byte file and "bytes=400-", from is 400, Content-Range is "bytes
        // 400-999/1000", and 600 bytes go out with 206.
        long from = partial ? Long.parseLong(range.substring(6, range.length() - 1)) : 0;
        if (partial && from >= length) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
            send(exchange, 416, new byte[0]);
            return;
        }
        if (partial) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        // The remainder is read whole into memory, so the cast needs it to fit in an int.
        byte[] body = new byte[(int) (length - from)];
        try (RandomAccessFile in = new RandomAccessFile(book, "r")) {
            in.seek(from);
            in.readFully(body);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        send(exchange, partial ? 206 : 200, body);
    }

    static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        // A length of -1 tells HttpServer there is no body, whereas 0 would mean a chunked body of
        // unknown length.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
