/*
 * One-element string list holding the keyword it was built with. It also keeps that keyword and
 * the SearchMainActivity as public fields.
 */
package app.search;

import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;

import java.util.ArrayList;

public class SearchKeywordList extends ArrayList<String>{

    public final SearchMainActivity activity;
    public final String keyword;

    public SearchKeywordList(SearchMainActivity activity, String keyword) {
        super();
        this.activity = activity;
        this.keyword = keyword;
        add(this.keyword);
    }
}
