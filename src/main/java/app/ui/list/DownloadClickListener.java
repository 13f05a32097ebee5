/*
 * Starts, pauses or resumes a file's download when its download card is tapped. Without
 * read-storage permission it only asks for both storage permissions and stops. Otherwise it makes
 * sure the documents subfolder exists, switches the row to its progress layout and checks the id
 * in the adapter's progressStates slot. A running download is paused and a paused one resumed.
 * Anything else starts a new request: its id is derived from URL and target path, it is put in the
 * queue map and submitted to an executor, and the id goes back into that slot for the pause and
 * cancel listeners.
 */
package app.ui.list;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ui.model.FileItem;
import ncert.class9.books.creaticx.R;
import ncert.class9.books.creaticx.SecondActivity;
import shared.util.DownloadHelpers;

public class DownloadClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileAdapter.FileViewHolder holder;
    public final int position;
    public final FileItem item;

    public DownloadClickListener(FileAdapter adapter, FileAdapter.FileViewHolder holder, int position, FileItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // When permission is missing, nothing downloads on this tap. Below API 23 no request is
        // made at all, so the tap does nothing.
        if (b.h.e.a_2.a(adapter.context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Activity activity = (SecondActivity) adapter.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
        } else {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            File f = new File(path + "/NCERTCLASS9");
            if (!f.exists()) {
                f.mkdir();
            }

            holder.downloadCard.setVisibility(View.GONE);
            holder.progressLayout.setVisibility(View.VISIBLE);
            // Status is read twice. The first check returns early for a running download. The
            // second runs after the bar is set indeterminate and green, which happens only for
            // paused or new downloads.
            c.b.i status = DownloadHelpers.getStatus(adapter.progressStates[position]);
            if (c.b.i.RUNNING == status) {
                DownloadHelpers.pause(adapter.progressStates[position]);
                return;
            }
            holder.progressBar.setIndeterminate(true);
            holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN);
            status = DownloadHelpers.getStatus(adapter.progressStates[position]);
            if (c.b.i.PAUSED == status) {
                DownloadHelpers.resume(adapter.progressStates[position]);
                return;
            }
            
            // Built from three string resources, a fixed path segment and the file name.
            // File.separator is '/' on Android, so it also works as a URL separator.
            String url = adapter.context.getResources().getString(R.string.MAIN_URL) + adapter.context.getResources().getString(R.string.u1) + File.separator + adapter.context.getResources().getString(R.string.u2) + File.separator + "admin/files/" + item.fileName;
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/NCERTCLASS9/";
            c.b.o.e builder = new c.b.o.e(url, dirPath, item.fileName);
            c.b.o.a_2 request = new c.b.o.a_2(builder);
            // Empty anonymous subclasses are assigned to five request fields, so none of them
            // stays null.
            request.n = new c.b.f() {};
            request.o = new c.b.d_2() {};
            request.p = new c.b.b_2() {};
            request.l = new c.b.e() {};
            request.m = new c.b.c_2() {};

            // The download id is the hash code of the hex MD5 digest of url/dirPath/fileName
            String key = request.b + File.separator + request.c_4 + File.separator + request.d;
            byte[] digest;
            // Both checked exceptions are rethrown unchecked. MD5 and UTF-8 must be present on
            // every Java platform, so these branches are not expected to run.
            try {
                digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("NoSuchAlgorithmException", e);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException", e);
            }
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                // Masking to 0..255 undoes sign extension: byte -1 becomes 255 and prints as 'ff',
                // not 'ffffffff'.
                int unsigned = value & 0xff;
                // Values below 16 give one hex digit, so a leading 0 keeps each byte at two
                // characters (10 becomes '0a'). The 16-byte digest therefore yields 32 characters.
                if (unsigned < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(unsigned));
            }
            // String.hashCode folds the 32-character hex into an int, which may be negative. The
            // same url, folder and name always give the same id.
            request.q = hex.toString().hashCode();

            c.b.n.b_2 queue = c.b.n.b_2.a();
            // The map entry keyed by this id is how the cancel listener later finds the request.
            queue.a.put(request.q, request);
            request.s = c.b.i.QUEUED;
            // A counter shared by the queue gives each request a rising sequence number.
            request.e = queue.b.incrementAndGet();
            request.f = ((c.b.j.b_2) c.b.j.a_2.a().a).a.submit(new c.b.n.c_2(request));
            // Written only after submission, so until then the slot keeps its earlier value.
            adapter.progressStates[position] = request.q;
        }
    }
}
