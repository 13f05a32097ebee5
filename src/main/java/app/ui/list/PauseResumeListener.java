/*
 * Toggles a row's download between paused and running from its pause button. It reads the request
 * id from the adapter's progressStates slot and tints the button yellow when paused and green when
 * resumed.
 */
package app.ui.list;

import android.view.View;

import ncert.class9.books.creaticx.R;
import shared.util.DownloadHelpers;

public class PauseResumeListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final FileAdapter.FileViewHolder holder;

    public PauseResumeListener(FileAdapter adapter, int position, FileAdapter.FileViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        c.b.i status = DownloadHelpers.getStatus(adapter.progressStates[position]);
        if (c.b.i.RUNNING == status) {
            DownloadHelpers.pause(adapter.progressStates[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.yellow));
        } else {
            DownloadHelpers.resume(adapter.progressStates[position]);
            holder.pauseButton.setImageTintList(adapter.context.getResources().getColorStateList(R.color.green));
        }
    }
}
