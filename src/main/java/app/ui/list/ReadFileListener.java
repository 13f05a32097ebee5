/*
 * Handles a tap on a downloaded file's read card. It calls the ad manager with the 'secondpref'
 * key and an action that carries the file's name and title.
 */
package app.ui.list;

import android.view.View;

import app.ui.OpenFileAction;
import app.admanager.AdManager;
import app.ui.model.FileItem;
import ncert.class9.books.creaticx.SecondActivity;

public class ReadFileListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final FileItem item;

    public ReadFileListener(FileAdapter adapter, FileItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SecondActivity activity = (SecondActivity) adapter.context;
        AdManager.showAdThen(activity, new OpenFileAction(activity, item.fileName, item.title), "secondpref");
    }
}
