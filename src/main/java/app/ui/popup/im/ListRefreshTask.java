/*
 * Runnable, posted to the UI thread, that tells the list view's adapter its data changed so the
 * rows are redrawn.
 */
package app.ui.popup.im;

import com.ralnorio.shengchat.component.widget.im.ContactListViewIm;

public class ListRefreshTask implements Runnable {

    private final ContactListViewIm listView;

    public ListRefreshTask(ContactListViewIm listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        listView.adapter.notifyDataSetChanged();
    }
}
