/*
 * Cancels the download tracked for one file row. It looks up the request by the id in the
 * adapter's progressStates slot, marks it cancelled and interrupts its task. It hands the request
 * and its file path to two background executors, then removes it from the queue's map. The row
 * then goes back to showing its download card.
 */
package app.ui.list;

import android.view.View;

import java.util.concurrent.Future;

import shared.util.DownloadHelpers;

public class CancelDownloadListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public CancelDownloadListener(FileAdapter adapter, int position, FileAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // An id not present in the map gives a null request, and then only the row's views are
        // reset.
        int downloadId = adapter.progressStates[position];
        
        c.b.n.b_2 queue = c.b.n.b_2.a();

        c.b.o.a_2 request = queue.a.get(downloadId);
        if (request != null) {
            request.s = c.b.i.CANCELLED;
            Future future = request.f;
            if (future != null) {
                // Passing true lets a thread already running the task be interrupted.
                future.cancel(true);
            }

            ((c.b.j.b_2)c.b.j.a_2.a().a).c.execute(new c.b.o.d_2(request));

            String path = DownloadHelpers.downloadPath(request.c_4, request.d);
            ((c.b.j.b_2)c.b.j.a_2.a().a).b.execute(new c.b.p.a_2(request.q, path));

            queue.a.remove(Integer.valueOf(request.q));

        }
        // Runs even when no request was found, so the row returns to its download state on every
        // tap.
        holder.downloadCard.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.GONE);
    }
}
