/*
 * Lazily builds one shared instance whose constructor creates a "temp" folder under the app's
 * cache directory and keeps its absolute path in tempDir.
 */
package app.util;

import com.ralnorio.shengchat.common.App;

import java.io.File;

/**
 * The app's working directories. tempDir holds short-lived files such as cropped images.
 */
public class AppDirectories {
    public static AppDirectories instance;
    public String tempDir;

    public static AppDirectories getInstance() {
        if (instance == null) {
            synchronized (AppDirectories.class) {
                if (instance == null) {
                    instance = new AppDirectories();
                }
            }
        }
        return instance;
    }

    private AppDirectories() {
        // App.getContext() must already return a context when getInstance first runs.
        File dir = new File(App.getContext().getCacheDir(), "temp");
        dir.mkdirs();
        tempDir = dir.getAbsolutePath();
    }
}
