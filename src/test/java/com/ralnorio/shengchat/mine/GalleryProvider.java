/*
 * Stands as the gallery's content provider in tests. addPhoto writes a 64x64 JPEG into the given
 * directory, registers this provider under the MediaStore authority and returns an image uri under
 * the external images collection. Any query, whatever its uri or projection, answers with a
 * one-row cursor whose DATA column is that file's absolute path, so code turning a picked uri into
 * a file path lands on the photo. Inserts, deletes and updates change nothing.
 */
package com.ralnorio.shengchat.mine;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device's gallery holding one photo: a picked image's uri resolves to its file, as MediaStore does. */
public class GalleryProvider extends ContentProvider {
    /**
     * Set by addPhoto and read by query, so addPhoto has to run before the first query.
     */
    static File photo;

    /** Puts a photo in the gallery and answers its uri, what the picker returns. */
    public static Uri addPhoto(File dir) throws IOException {
        photo = new File(dir, "gallery-photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFF27675);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Registered only after the file is written, so the first query already finds it.
        Robolectric.setupContentProvider(GalleryProvider.class, MediaStore.AUTHORITY);
        // The trailing id 1 is never checked; any uri under the authority yields the same row.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
        cursor.addRow(new Object[]{photo.getAbsolutePath()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Every uri is typed as JPEG, matching what addPhoto writes.
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
