/*
 * Pairs a result container with a next-page token string. The public fields and the plain
 * accessors read and write the same state.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v2;

public class BeanSearchContainer {
    public String next_page_token;
    public BeanSearchResultContainer results;

    public String getNext_page_token() {
        return next_page_token;
    }

    public BeanSearchResultContainer getResults() {
        return results;
    }

    public void setNext_page_token(String next_page_token) {
        this.next_page_token = next_page_token;
    }

    public void setResults(BeanSearchResultContainer results) {
        this.results = results;
    }
}
