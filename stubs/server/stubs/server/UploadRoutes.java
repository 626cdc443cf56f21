/* Stand-in for the app's API server (not available) and for the Qiniu storage it hands uploads to:
 * GET v1/public/upload/token (BeanUploadToken: token, domain = this server's files address,
 * path = a fresh key), POST /upload (multipart "token", "key", "file", as the Qiniu stand-in sends
 * it; answers {"key","hash"}), GET /files/<key> (domain + key, the URL the app keeps), and the older
 * multipart avatar upload of AccountApi. */
package stubs.server;

import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;

final class UploadRoutes {
    private UploadRoutes() {
    }

    static void register(Router router) {
        router.get("v1/public/upload/token", UploadRoutes::uploadToken)
                .post("upload", UploadRoutes::upload)
                .get("files/{key*}", UploadRoutes::file)
                .post("v1/account/avatar", UploadRoutes::accountAvatar);
    }

    /** Query mime (may be absent) and upload_type ("group_avatar", "dynamic", ...). */
    private static Object uploadToken(Request r) throws ApiError {
        Store.User user = r.requireUser();
        String type = r.query("upload_type");
        type = type == null || !type.matches("[\\w-]+") ? "file" : type;
        String path = type + "/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/"
                + r.store.randomHex(8) + extension(r.query("mime"));
        return Json.obj("token", r.store.issueUploadToken(user.id, path), "domain", r.filesUrl(), "path", path);
    }

    private static String extension(String mime) {
        if (mime == null) {
            return "";
        }
        switch (mime) {
            case "image/jpeg": return ".jpg";
            case "image/png": return ".png";
            case "image/gif": return ".gif";
            case "image/webp": return ".webp";
            case "video/mp4": return ".mp4";
            default: return "";
        }
    }

    /** Qiniu's form upload: a bad token answers 401; without a key the hash is the key. */
    private static Object upload(Request r) throws ApiError {
        Map<String, Multipart.Part> parts = Multipart.parse(r);
        Multipart.Part token = parts.get("token");
        Multipart.Part file = parts.get("file");
        Store.UploadGrant grant = token == null ? null : r.store.uploadGrant(token.text());
        if (grant == null) {
            return Response.json(401, Json.obj("error", "invalid or expired upload token"));
        }
        if (file == null) {
            return Response.json(400, Json.obj("error", "file is missing"));
        }
        String hash = hash(file.bytes);
        String key = parts.containsKey("key") ? parts.get("key").text() : hash;
        if (key.isEmpty() || key.startsWith("/") || key.contains("..")) {
            return Response.json(400, Json.obj("error", "invalid key"));
        }
        r.store.files.put(key, new Store.StoredFile(file.bytes, contentType(file, key), grant.userId));
        return Response.json(200, Json.obj("key", key, "hash", hash));
    }

    private static Object file(Request r) {
        Store.StoredFile f = r.store.files.get(r.param("key"));
        if (f == null) {
            return Response.json(404, Json.obj("error", "no such file"));
        }
        return new Response(200, f.contentType, f.bytes);
    }

    /** AccountApi.uploadAvatar: multipart part "avatar"; answers BeanChangeAvatar. */
    private static Object accountAvatar(Request r) throws ApiError {
        Store.User user = r.requireUser();
        Multipart.Part avatar = Multipart.parse(r).get("avatar");
        if (avatar == null || avatar.bytes.length == 0) {
            throw ApiError.badRequest("请选择头像");
        }
        String key = "user/" + user.id + "/" + hash(avatar.bytes);
        r.store.files.put(key, new Store.StoredFile(avatar.bytes, contentType(avatar, avatar.fileName), user.id));
        user.avatar = key;
        UserRoutes.imProfile(r, user);
        return Json.obj("avatar_url", UserRoutes.avatarUrl(r, user), "status", "ok");
    }

    private static String contentType(Multipart.Part part, String name) {
        if (part.contentType != null && !part.contentType.equals("application/octet-stream")) {
            return part.contentType;
        }
        String guessed = name == null ? null : URLConnection.guessContentTypeFromName(name);
        return guessed != null ? guessed : "application/octet-stream";
    }

    /** A content hash in the spirit of Qiniu's etag: URL-safe base64 of SHA-1. */
    static String hash(byte[] bytes) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(bytes);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sha1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
