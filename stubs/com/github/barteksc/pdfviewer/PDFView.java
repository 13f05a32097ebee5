// Stand-in for the PDF viewer's PDFView: reads the document through the ContentResolver and keeps the page shown; draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    public Uri uri;
    public String password;
    public long documentBytes = -1;
    public int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public void t(int page, boolean animate) {
        currentPage = page;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** What to show and how. */
    public class Configurator {
        public final Uri source;
        public int defaultPage;
        public String documentPassword;

        Configurator(Uri source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /**
         * Ignored here, where the real viewer draws annotations when asked to.
         */
        public Configurator enableAnnotationRendering(boolean annotations) {
            return this;
        }

        public Configurator scrollHandle(c.c.a.a.l.a_2 handle) {
            return this;
        }

        public Configurator password(String password) {
            documentPassword = password;
            return this;
        }

        public Configurator spacing(int dp) {
            return this;
        }

        /**
         * Reads the whole stream on the calling thread and draws nothing, where the real viewer
         * decodes and renders pages in the background.
         */
        public void load() {
            uri = source;
            password = documentPassword;
            try (InputStream in = getContext().getContentResolver().openInputStream(source)) {
                long total = 0;
                byte[] buffer = new byte[8192];
                for (int count; (count = in.read(buffer)) != -1; ) {
                    total += count;
                }
                documentBytes = total;
            } catch (IOException e) {
                Log.e("PDFView", "cannot open " + source, e);
            }
            t(defaultPage, false);
        }
    }
}
