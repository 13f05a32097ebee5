/*
 * Works on the request map from c.b.n.b_2.a().a, keyed by download id, by changing a request's
 * status s and its future f. The pause and resume calls pair up: pause cancels f, and resume
 * stores a newly submitted future in f so a later pause can cancel it.
 */
package shared.util;

import java.io.File;

/**
 * Looks up, pauses and resumes the downloader's queued requests by id.
 */
public class DownloadHelpers {

    /** The queued request's status; UNKNOWN when the queue holds none under the id. */
    public static c.b.i getStatus(int id) {
        // A request that has finished and left the map also reads as UNKNOWN.
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        return request == null ? c.b.i.UNKNOWN : request.s;
    }

    /** Stops the running task and keeps the partial file. */
    public static void pause(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request != null) {
            request.s = c.b.i.PAUSED;
            if (request.f != null) {
                // cancel(true) also interrupts the task if it is running, and the status is set to
                // PAUSED before that happens.
                request.f.cancel(true);
            }
        }
    }

    /** Submits the request again; it goes on from its partial file. */
    public static void resume(int id) {
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(id);
        if (request != null) {
            request.s = c.b.i.QUEUED;
            // The new future replaces the cancelled one. An id missing from the map is ignored,
            // just as in pause.
            request.f = ((c.b.j.b_2) c.b.j.a_2.a().a).a.submit(new c.b.n.c_2(request));
        }
    }

    /** The partial file of a download into dir/file. */
    public static String downloadPath(String dir, String file) {
        // With dir "/d/NCERTCLASS9/" and file "a.pdf" this gives "/d/NCERTCLASS9//a.pdf.temp". A
        // dir that already ends in a separator yields a doubled one, which the path still
        // resolves.
        return dir + File.separator + file + ".temp";
    }
}
