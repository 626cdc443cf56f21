/* Stand-in for SmartRefreshLayout 1.1.x's OnRefreshLoadMoreListener (not served): both callbacks in one. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
