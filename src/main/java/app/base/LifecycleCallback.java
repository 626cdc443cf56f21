package app.base;

/**
 * Two hooks, one for start and one for stop; neither passes any data.
 */
public interface LifecycleCallback {
    void onStart();
    void onStop();
}
