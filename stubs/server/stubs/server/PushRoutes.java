/* Stand-in for the app's API server (not available): push registration (PushApi). The login
 * screens send the push token before they store the login token, so a device without a login may
 * register too; a signed-in one binds its token to the user. */
package stubs.server;

final class PushRoutes {
    private PushRoutes() {
    }

    static void register(Router router) {
        router.post("v1/push/add", PushRoutes::add)
                .delete("v1/push/logout", PushRoutes::logout);
    }

    /** Body {"push_token"}. */
    private static Object add(Request r) throws ApiError {
        String token = r.required("push_token", "push_token 不能为空");
        String userId = r.userId();
        r.store.pushTokens.put(token, userId == null ? "" : userId);
        return null;
    }

    /** The user's push tokens stop receiving their pushes. */
    private static Object logout(Request r) throws ApiError {
        Store.User user = r.requireUser();
        r.store.pushTokens.values().removeIf(user.id::equals);
        return null;
    }
}
