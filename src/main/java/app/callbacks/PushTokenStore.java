/*
 * Process-wide holder for the latest push token, created lazily on the first getInstance through
 * the holder-class idiom.
 */
package app.callbacks;

public class PushTokenStore {
    public static PushTokenStore getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public String token;

    public static class InstanceHolder {
        public static final PushTokenStore INSTANCE = new PushTokenStore();
    }

}
