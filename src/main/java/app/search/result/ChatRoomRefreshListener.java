package app.search.result;

import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultChatRoomFrgment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class ChatRoomRefreshListener implements e_2 {
    public final SearchResultChatRoomFrgment fragment;

    public ChatRoomRefreshListener(SearchResultChatRoomFrgment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 event) {
        // Setting sortType to "0" first makes search() clear the list even for an unchanged
        // keyword.
        fragment.sortType = "0";
        fragment.search(fragment.keyword);
    }

    @Override
    public void a(i_2 event) {
        // Keeps sortType, so the list is cleared only if sortType is already empty or "0".
        fragment.search(fragment.keyword);
    }
}
