/* Stand-in for Luban's image compressor (top.zibin:Luban, not served): Luban.with(ctx) gives a
 * Builder; launch() compresses each loaded file on a background thread and reports to the
 * OnCompressListener on the main thread. Plain form: an image over the ignoreBy size that
 * BitmapFactory can decode is re-encoded as JPEG (scaled down to at most 1280 px on its long
 * side); anything else is copied as it is. The result goes into the target directory. */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** Files of at most this many KB are not re-encoded. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final List<File> sources = new ArrayList<>(files);
            final OnCompressListener l = listener;
            final File dir = targetDir != null ? new File(targetDir)
                    : new File(context.getCacheDir(), "luban_disk_cache");
            final Handler main = new Handler(Looper.getMainLooper());
            for (final File source : sources) {
                main.post(() -> {
                    if (l != null) {
                        l.onStart();
                    }
                });
                // Each file gets its own thread, so several files compress at once and their
                // callbacks can arrive in any order; Luban itself works through the files one
                // after another on a serial executor.
                new Thread(() -> {
                    try {
                        final File result = compress(source, dir, ignoreBy);
                        main.post(() -> {
                            if (l != null) {
                                l.onSuccess(result);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        main.post(() -> {
                            if (l != null) {
                                l.onError(e);
                            }
                        });
                    }
                }, "luban").start();
            }
        }
    }

    static File compress(File source, File dir, int ignoreByKb) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no such file: " + source);
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        String base = System.currentTimeMillis() + "_" + (int) (Math.random() * 1000);
        if (source.length() > ignoreByKb * 1024L) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                int sample = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
                if (bitmap != null) {
                    File out = new File(dir, base + ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                            return out;
                        }
                    } finally {
                        bitmap.recycle();
                    }
                }
            }
        }
        // A file at or under the ignoreBy size is copied under a new name into the target
        // directory; Luban returns such a file itself, without copying it.
        File out = new File(dir, base + (dot > 0 ? name.substring(dot) : ""));
        try (InputStream in = new FileInputStream(source); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        return out;
    }
}
