/*
 * Handles taps on the extra cards by index. Position 0 opens a channel link built from the saved
 * 'channel' preference, 1 offers a plain-text share of the app's store page, 2 opens the app's
 * store listing and 3 opens a developer page. Any other index does nothing. The adapter's context
 * is cast to the main activity, so these cards work only when hosted there.
 */
package app.ui.list;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ncert.class9.books.creaticx.MainActivity;

public class OtherCardClickListener implements View.OnClickListener {
    public final OtherCardAdapter adapter;
    public final int position;

    public OtherCardClickListener(OtherCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Positions follow the order of the adapter's arrays, so reordering those arrays changes
        // which action a card runs.
        if (position == 0) {
            MainActivity activity = ((MainActivity) adapter.context);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The channel name is read at tap time, so a value saved later is used without
            // rebuilding the list.
            intent.setData(Uri.parse("https://t.me/"+activity.prefs.getString("channel","")));
            activity.startActivity(intent);
        } else if (position == 1) {
            Activity activity = ((MainActivity) adapter.context);
            // The share branch ignores a failure and the rate branch falls back to the web page;
            // the other branches let a missing handler throw.
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        "NCERT BOOKS CLASS (IX)\n\nALL Books Free Download\n\nYou Can easily Download and Offline Read NCERT Books\n\nhttps://play.google.com/store/apps/details?id="
                        + activity.getPackageName() + "\n\n");
                // The chooser asks the user for a target on every share instead of using a
                // remembered default.
                activity.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {
                // sharing failures are ignored
            }
        } else if(position == 2) {
            Activity activity = ((MainActivity) adapter.context);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // A market: URI needs an installed store app to resolve; without one the web page opens.
            intent.setData(Uri.parse("market://details?id="+ activity.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="+ activity.getPackageName()));
                activity.startActivity(intent);
            }
        } else if(position == 3) {
            Activity activity = ((MainActivity) adapter.context);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
            activity.startActivity(intent);
        }
    }
}
