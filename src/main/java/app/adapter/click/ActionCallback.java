/*
 * Declares two no-argument hooks that callers invoke for a non-empty or an empty result.
 */
package app.adapter.click;

public interface ActionCallback {
    void onNotEmpty();

    void onEmpty();
}
