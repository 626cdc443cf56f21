/* Stand-in for the Tencent IM SDK (not served; needs native code and Tencent's servers): what searchLocalMessages looks for: any of the keywords, one page of conversations. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageSearchParam {
    List<String> keywordList = new ArrayList<>();
    int pageSize = 100;
    int pageIndex;

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
