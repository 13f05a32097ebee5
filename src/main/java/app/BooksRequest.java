/*
 * Sends the subject as the request's only parameter, read from activity.subject each time n runs
 * rather than fixed at construction, so it reflects the activity's field when parameters are
 * built.
 */
package app;

import c.a.b.p;
import c.a.b.v.h;

import java.util.HashMap;
import java.util.Map;

import ncert.class9.books.creaticx.SecondActivity;

/**
 * Asks the server for the books of the activity's subject.
 */
public class BooksRequest extends h {
    public final SecondActivity activity;

    public BooksRequest(SecondActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("subject", activity.subject);
        return params;
    }
}
