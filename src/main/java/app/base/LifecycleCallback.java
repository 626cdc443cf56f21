package app.base;

/**
 * The answer of a two-button popup: onConfirm for its confirm button, onCancel for the other.
 * Neither passes any data.
 */
public interface LifecycleCallback {
    void onConfirm();
    void onCancel();
}
