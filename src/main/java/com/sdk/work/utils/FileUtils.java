package com.sdk.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.ralnorio.shengchat.common.App;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Reading a file's bytes or text, and saving a bitmap as an image file.
 */
public class FileUtils {
    public static byte[] file2byte(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the bitmap as a PNG into the app's pictures directory and returns its path; an empty
     * string when there is no bitmap or the write fails. With notifyGallery a copy also goes into
     * the shared pictures collection, so the album shows it; the app's own directory is not scanned.
     */
    public static String saveBitmap(Bitmap bitmap, boolean notifyGallery) {
        if (bitmap == null) {
            return "";
        }
        Context context = App.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return "";
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (notifyGallery) {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, file.getName(), null);
        }
        return file.getAbsolutePath();
    }

    /**
     * The whole file as UTF-8 text; an empty string when it cannot be read.
     */
    public static String readFileText(String path) {
        if (path == null) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
