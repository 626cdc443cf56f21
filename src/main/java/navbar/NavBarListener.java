/*
 * Callback that receives whether the navigation bar is currently visible.
 */
package navbar;

public interface NavBarListener {
    void onVisibilityChanged(boolean visible);
}
