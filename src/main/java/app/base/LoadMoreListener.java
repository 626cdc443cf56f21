/*
 * A one-method callback that receives an int page number.
 */
package app.base;

public interface LoadMoreListener {
    void onLoadMore(int page);
}
