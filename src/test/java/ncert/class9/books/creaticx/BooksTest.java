/*
 * Exercises the book list screen against a local server serving DATA, or with no server, covering
 * listing, downloading, pausing, resuming, cancelling and opening a book. Downloads are checked
 * through the request map and the .temp partial files that DownloadHelpers uses, and through row
 * 0's view holder.
 */
package ncert.class9.books.creaticx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.BooksListener;
import app.ui.list.FileAdapter;
import shared.util.DownloadHelpers;

public class BooksTest extends AppTest {
    static final String BOOK = "Matter_in_Our_Surroundings.pdf";

    static SecondActivity open(String subject) {
        // Both the success and the error listener hide the loader, so this returns once the books
        // request has been answered either way.
        SecondActivity books = Robolectric.buildActivity(SecondActivity.class, new Intent().putExtra("subject", subject)).setup().get();
        until(() -> books.loader.getVisibility() == View.GONE);
        return books;
    }

    static File folder() {
        // Downloads land in this folder under Documents, and FinalpdfActivity looks there too.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "NCERTCLASS9");
    }

    static FileAdapter.FileViewHolder row(SecondActivity books, int i) {
        // The row's view holder is stored as the row view's tag.
        return (FileAdapter.FileViewHolder) books.fileRecycler.getChildAt(i).getTag();
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static byte[] served(String name) throws Exception {
        // These are the bytes the server sends for a science book, used to check that a finished
        // file is complete.
        return Files.readAllBytes(new File(DATA, "science/" + name).toPath());
    }

    @Test
    public void listsTheSubjectsBooksNumberedFromOne() throws Exception {
        startServer();
        SecondActivity books = open("science");
        assertEquals(2, books.fileRecycler.getChildCount());
        // Index text is one-based: row 0 shows "1".
        assertEquals("1", row(books, 0).indexText.getText().toString());
        assertEquals("Matter in Our Surroundings", row(books, 0).nameText.getText().toString());
        assertEquals("2", row(books, 1).indexText.getText().toString());
        assertEquals("The Fundamental Unit of Life", row(books, 1).nameText.getText().toString());
        assertEquals(View.VISIBLE, row(books, 0).downloadCard.getVisibility());
    }

    @Test
    public void anUnreachableServerHidesTheLoader() {
        // With no server started, the request fails; the error path hides the loader and adds
        // nothing to files.
        SecondActivity books = open("science");
        assertEquals(0, books.files.size());
    }

    @Test
    public void downloadAsksForStorageThenFetchesTheBook() throws Exception {
        startServer();
        SecondActivity books = open("science");
        row(books, 0).downloadCard.performClick();
        // Without storage permission, the tap asks for it with request code 100 and queues no
        // download.
        assertEquals(100, shadowOf(books).getLastRequestedPermission().requestCode);
        assertTrue(c.b.n.b_2.a().a.isEmpty());

        grantStorage();
        row(books, 0).downloadCard.performClick();
        File book = new File(folder(), BOOK);
        until(book::exists);
        assertArrayEquals(served(BOOK), Files.readAllBytes(book.toPath()));
        String url = "http://localhost:8080/books/api/admin/files/" + BOOK;
        String dir = folder() + "/";
        StringBuilder hex = new StringBuilder();
        // The download id is the hashCode of the MD5 hex of url, "/", dir, "/" and the file name.
        // Because dir already ends in "/", the hashed text contains "//" before the name.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest((url + "/" + dir + "/" + BOOK).getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString().hashCode(), books.fileAdapter.progressStates[0]);
        // After c is called for row 0, the row shows the read card in place of the download card.
        books.fileAdapter.c(row(books, 0), 0);
        assertEquals(View.VISIBLE, row(books, 0).readCard.getVisibility());
        assertEquals(View.GONE, row(books, 0).downloadCard.getVisibility());
    }

    /** Lists the science books and queues a request for the first as DownloadClickListener would, "running" with part of its file. */
    SecondActivity withRunningDownload() throws Exception {
        startServer();
        grantStorage();
        SecondActivity books = open("science");
        folder().mkdirs();
        // Request id 42 is marked RUNNING with a future that is never run, so a pause can cancel
        // it. Its first 500 bytes are written as the partial .temp file, and progressStates[0]
        // ties row 0 to the id.
        c.b.o.a_2 request = new c.b.o.a_2(new c.b.o.e("http://localhost:8080/books/api/admin/files/" + BOOK, folder() + "/", BOOK));
        request.q = 42;
        request.s = c.b.i.RUNNING;
        request.f = new FutureTask<>(() -> null);
        Files.write(new File(DownloadHelpers.downloadPath(request.c_4, request.d)).toPath(), Arrays.copyOf(served(BOOK), 500));
        c.b.n.b_2.a().a.put(42, request);
        books.fileAdapter.progressStates[0] = 42;
        return books;
    }

    @Test
    public void pauseThenResumeFinishesFromThePartialFile() throws Exception {
        SecondActivity books = withRunningDownload();
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(42);
        // The first tap pauses: the status becomes PAUSED, the future is cancelled and the button
        // turns yellow. The second tap resumes with a green button.
        row(books, 0).pauseButton.performClick();
        assertEquals(c.b.i.PAUSED, DownloadHelpers.getStatus(42));
        assertTrue(request.f.isCancelled());
        assertEquals(books.getColor(R.color.yellow), row(books, 0).pauseButton.getImageTintList().getDefaultColor());

        row(books, 0).pauseButton.performClick();
        assertEquals(books.getColor(R.color.green), row(books, 0).pauseButton.getImageTintList().getDefaultColor());
        File book = new File(folder(), BOOK);
        until(book::exists);
        // The finished file matches the served bytes, and its request has left the map, so the
        // status reads UNKNOWN.
        assertArrayEquals(served(BOOK), Files.readAllBytes(book.toPath()));
        assertEquals(c.b.i.UNKNOWN, DownloadHelpers.getStatus(42));
    }

    @Test
    public void aSecondTapPausesAndCancelDropsThePartialFile() throws Exception {
        SecondActivity books = withRunningDownload();
        c.b.o.a_2 request = c.b.n.b_2.a().a.get(42);
        // Tapping the download card of a running request also pauses it.
        row(books, 0).downloadCard.performClick();
        assertEquals(c.b.i.PAUSED, request.s);

        row(books, 0).cancelButton.performClick();
        File partial = new File(DownloadHelpers.downloadPath(request.c_4, request.d));
        // Cancel removes the partial file, marks the request CANCELLED and drops it from the map.
        // The row goes back to its download card, and no finished file remains.
        until(() -> !partial.exists());
        assertEquals(c.b.i.CANCELLED, request.s);
        assertEquals(c.b.i.UNKNOWN, DownloadHelpers.getStatus(42));
        assertEquals(View.VISIBLE, row(books, 0).downloadCard.getVisibility());
        assertEquals(View.GONE, row(books, 0).progressLayout.getVisibility());
        assertFalse(new File(folder(), BOOK).exists());
    }

    /** With the server down, lists one book as its answer would. */
    static SecondActivity withBeehive() {
        SecondActivity books = open("english");
        // Calling the listener directly fills the list and sets a fresh adapter while no server is
        // running.
        new BooksListener(books).a("[{\"title\":\"Beehive\",\"filename\":\"Beehive.pdf\"}]");
        until(() -> books.fileRecycler.getChildCount() == 1);
        return books;
    }

    @Test
    public void readOpensTheBookCountingTheTap() throws Exception {
        folder().mkdirs();
        // A one-byte file under the book's name is enough for the row to offer the read card.
        Files.write(new File(folder(), "Beehive.pdf").toPath(), new byte[]{1});
        SecondActivity books = withBeehive();
        row(books, 0).readCard.performClick();
        Intent read = shadowOf(books).getNextStartedActivity();
        assertEquals(FinalpdfActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("Beehive.pdf", read.getStringExtra("pdfname"));
        assertEquals("Beehive", read.getStringExtra("filename"));
        // The tap is counted under "secondpref". With the default adcounter of 3, the first tap
        // opens the book directly, and only one screen is started.
        assertEquals(1, prefs().getInt("secondpref", 0));
        assertNull(shadowOf(books).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadLeavesTheQueueAndNoFile() {
        grantStorage();
        SecondActivity books = withBeehive();
        row(books, 0).downloadCard.performClick();
        // With the server down, the download fails; its request leaves the map and no book file is
        // written.
        until(() -> c.b.n.b_2.a().a.isEmpty());
        assertFalse(new File(folder(), "Beehive.pdf").exists());
    }
}
