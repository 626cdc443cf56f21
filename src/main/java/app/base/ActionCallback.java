/*
 * A one-method callback interface whose onAction takes nothing.
 */
package app.base;

public interface ActionCallback {
    void onAction();
}
