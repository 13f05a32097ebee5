/*
 * Opens FinalpdfActivity on copies of one test PDF placed in the download folder, and checks how
 * it builds the document source, the password, the title and the banner, and how its bookmarks are
 * stored per file. It also covers listing bookmarks, jumping to them and deleting them.
 */
package ncert.class9.books.creaticx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

public class PdfScreenTest extends AppTest {

    static File book(String name) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTCLASS9");
        folder.mkdirs();
        File book = new File(folder, name);
        // Files.copy without REPLACE_EXISTING throws if the target already exists, so each name
        // can be created only once per test.
        Files.copy(new File(DATA, "english/Beehive.pdf").toPath(), book.toPath());
        return book;
    }

    static FinalpdfActivity open(String file, String title) {
        // Here "pdfname" carries the file and "filename" the toolbar title, matching
        // OpenFileAction.
        Intent intent = new Intent().putExtra("pdfname", file).putExtra("filename", title);
        return Robolectric.buildActivity(FinalpdfActivity.class, intent).setup().get();
    }

    static void menu(FinalpdfActivity pdf, int id) {
        pdf.onOptionsItemSelected(new RoboMenuItem(id));
    }

    static String pages(FinalpdfActivity pdf) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pdf.bookmarkList.getChildCount(); i++) {
            // Page numbers are joined with spaces, so two bookmarks read as "3 4".
            shown.append(((TextView) pdf.bookmarkList.getChildAt(i).findViewById(R.id.pagenotxt)).getText()).append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void opensTheBookThroughTheFileProviderWithThePasswordAndBanner() throws Exception {
        File book = book("a.pdf");
        prefs().edit().putString("pdfpassword", "secret").putString("type", "facebook").commit();
        FinalpdfActivity pdf = open("a.pdf", "Beehive");
        // The uri is the file provider's content authority followed by the absolute path;
        // documentBytes equals the file length.
        assertEquals("content://ncert.class9.books.creaticx.fileprovider" + book.getAbsolutePath(), pdf.pdfView.uri.toString());
        assertEquals(book.length(), pdf.pdfView.documentBytes);
        // The password comes from the "pdfpassword" preference, and type "facebook" puts an AdView
        // into the banner slot.
        assertEquals("secret", pdf.pdfView.password);
        assertEquals("Beehive", pdf.toolbar.getTitle().toString());
        assertTrue(((android.view.ViewGroup) pdf.findViewById(R.id.bannerAds)).getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void aMissingFileSaysDownloadFirst() {
        FinalpdfActivity pdf = open("none.pdf", "None");
        assertEquals("First Download file", ShadowToast.getTextOfLatestToast());
        // A missing file shows a toast and finishes the screen, while the default type still puts
        // an h into the banner slot.
        assertTrue(pdf.isFinishing());
        assertTrue(((android.view.ViewGroup) pdf.findViewById(R.id.bannerAds)).getChildAt(0) instanceof c.d.b.a.a.h);
    }

    @Test
    public void bookmarksAreKeptPerFileListedJumpedToAndDeleted() throws Exception {
        book("a.pdf");
        book("b.pdf");
        FinalpdfActivity other = open("b.pdf", "B");
        // b.pdf bookmarks its opening page, which is shown later as "1" and kept apart from
        // a.pdf's bookmarks.
        menu(other, R.id.bookmark);

        FinalpdfActivity pdf = open("a.pdf", "A");
        assertEquals(View.VISIBLE, pdf.emptyText.getVisibility());
        // After t(2, false) a bookmark stores page 3, and bookmarking the same page again only
        // shows a toast.
        pdf.pdfView.t(2, false);
        menu(pdf, R.id.bookmark);
        menu(pdf, R.id.bookmark);
        assertEquals("Already Bookmarked.", ShadowToast.getTextOfLatestToast());
        pdf.pdfView.t(3, false);
        menu(pdf, R.id.bookmark);

        menu(pdf, R.id.showbookmark);
        assertEquals(View.VISIBLE, pdf.bookmarkLayout.getVisibility());
        // populateItems lays out the list's rows, which Robolectric does not do on its own.
        shadowOf(pdf.bookmarkList).populateItems();
        assertEquals("3 4", pages(pdf));
        pdf.bookmarkList.getChildAt(0).performClick();
        // Tapping the bookmark for page 3 returns the viewer to index 2.
        assertEquals(2, pdf.pdfView.getCurrentPage());

        pdf.bookmarkList.getChildAt(1).findViewById(R.id.deletebookmark).performClick();
        shadowOf(pdf.bookmarkList).populateItems();
        assertEquals("3", pages(pdf));
        pdf.bookmarkList.getChildAt(0).findViewById(R.id.deletebookmark).performClick();
        // Deleting the last bookmark shows the empty text and hides the list.
        assertEquals(View.VISIBLE, pdf.emptyText.getVisibility());
        assertEquals(View.GONE, pdf.bookmarkList.getVisibility());

        // After a reload, b.pdf still holds only its own bookmark, none of a.pdf's.
        other.loadBookmarks();
        menu(other, R.id.showbookmark);
        shadowOf(other.bookmarkList).populateItems();
        assertEquals("1", pages(other));

        pdf.closeButton.performClick();
        assertEquals(View.GONE, pdf.bookmarkLayout.getVisibility());
    }
}
