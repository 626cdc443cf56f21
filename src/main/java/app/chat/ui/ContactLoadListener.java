/*
 * Drives paging for a ContactRecyclerView. Each load-more request bumps the view's page counter
 * and reloads with the stored key. End of list is read from the view's selectable flag, which the
 * list observers set when a response holds no entries.
 */
package app.chat.ui;

import com.ralnorio.shengchat.component.widget.chat.ContactRecyclerView;
import com.ralnorio.shengchat.component.widget.im.PageRecycleView;

public class ContactLoadListener implements PageRecycleView.LoadMoreHandler {
    public final ContactRecyclerView recyclerView;
    public final String pageKey;
    public ContactLoadListener(ContactRecyclerView contactRecyclerView, String boardName) {
        this.recyclerView = contactRecyclerView;
        this.pageKey = boardName;
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before loadData is called.
        recyclerView.page = recyclerView.page + 1;
        recyclerView.loadData(pageKey);
    }

    @Override
    public boolean isListEnd(int position) {
        // The position argument is ignored.
        return recyclerView.selectable;
    }
}
