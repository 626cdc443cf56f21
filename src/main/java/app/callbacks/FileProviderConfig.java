/*
 * Holds the FileProvider authority, built by appending ".fileprovider" to a base string.
 */
package app.callbacks;

public interface FileProviderConfig {
    String APP_AUTHORITY = "com.ralnorio.shengchat".concat(".fileprovider");
}
