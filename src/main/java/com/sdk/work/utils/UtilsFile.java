/*
 * File helpers working on paths: deleting a file, making directories, and copying a stream into a
 * file.
 */
package com.sdk.work.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UtilsFile {
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false both when the file is missing and when deletion fails; a non-empty
        // directory is not deleted.
        return file.exists() && file.delete();
    }

    public static void initFileDirectory(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean writeStreamToFile(InputStream input, String path) {
        // Overwrites any existing file. Only the output is closed here; the input stays open for
        // the caller.
        try (OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written file stays in place when copying fails.
            return false;
        }
    }
}
