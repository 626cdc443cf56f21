/* Stand-in for EasyPhotos' AlbumBuilder (not served). The options live in Setting's statics, as in
 * the library. Plain form of start(): the album hands back, on the main thread, the files of the
 * folder named by the system property "easyphotos.album.dir" (default: the app's external
 * pictures directory) that pass Setting's type filter and video length limits, newest first, up to
 * the requested count, keeping the preselected photos at the front. The camera can't be had: it
 * returns nothing, as when the user cancels. */
package com.huantansheng.easyphotos.Builder;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;

import android.graphics.BitmapFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AlbumBuilder {
    private final WeakReference<FragmentActivity> activity;
    private final boolean camera;

    private AlbumBuilder(FragmentActivity activity, boolean camera) {
        this.activity = new WeakReference<>(activity);
        this.camera = camera;
    }

    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, ImageEngine imageEngine) {
        Setting.clear();
        Setting.isShowCamera = isShowCamera;
        Setting.imageEngine = imageEngine;
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(FragmentActivity activity) {
        Setting.clear();
        Setting.onlyStartCamera = true;
        return new AlbumBuilder(activity, true);
    }

    /**
     * This answers at once with no album screen, unlike the library, which opens its picker and
     * calls back after the user's choice. A collected activity, a camera builder or a null
     * callback gets no call at all.
     */
    public void start(final SelectCallback callback) {
        final FragmentActivity host = activity.get();
        if (host == null || camera || callback == null) {
            return;
        }
        final ArrayList<Photo> result = select(albumDir(host));
        final boolean original = Setting.selectedOriginal;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result, original));
    }

    private static File albumDir(FragmentActivity host) {
        String dir = System.getProperty("easyphotos.album.dir");
        if (dir != null && !dir.isEmpty()) {
            return new File(dir);
        }
        return host.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    private static int maxCount() {
        boolean onlyVideo = Setting.filterTypes.size() == 1 && "video".equals(Setting.filterTypes.get(0));
        if (onlyVideo && Setting.videoCount > 0) {
            return Setting.videoCount;
        }
        if (!onlyVideo && Setting.pictureCount > 0) {
            return Setting.pictureCount;
        }
        return Setting.count;
    }

    private static ArrayList<Photo> select(File dir) {
        int max = maxCount();
        ArrayList<Photo> result = new ArrayList<>();
        // Preselected photos whose file no longer exists are dropped. Later files whose path is
        // already taken are skipped, so no file comes back twice.
        for (Photo p : Setting.selectedPhotos) {
            if (result.size() < max && p.path != null && new File(p.path).isFile()) {
                result.add(p);
            }
        }
        File[] files = dir == null ? null : dir.listFiles(File::isFile);
        if (files == null) {
            return result;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File f : files) {
            if (result.size() >= max) {
                break;
            }
            if (contains(result, f.getPath())) {
                continue;
            }
            Photo photo = toPhoto(f);
            if (photo != null) {
                result.add(photo);
            }
        }
        return result;
    }

    private static boolean contains(ArrayList<Photo> photos, String path) {
        for (Photo p : photos) {
            if (path.equals(p.path)) {
                return true;
            }
        }
        return false;
    }

    /** A Photo for an image or video file that passes the settings, else null. */
    private static Photo toPhoto(File f) {
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            type = guessType(ext);
        }
        if (type == null || !(type.startsWith("image") || type.startsWith("video"))) {
            return null;
        }
        if (!Setting.filterTypes.isEmpty()) {
            boolean wanted = false;
            for (String t : Setting.filterTypes) {
                if (type.contains(t.toLowerCase(Locale.ROOT))) {
                    wanted = true;
                }
            }
            if (!wanted) {
                return null;
            }
        } else if (type.startsWith("video") && !Setting.showVideo) {
            return null;
        }
        // showGif holds GIFs back only when no type filter is set. A filter such as "gif" lets
        // them through, since "image/gif" contains it.
        if (type.equals("image/gif") && !Setting.showGif && Setting.filterTypes.isEmpty()) {
            return null;
        }
        int width = 0;
        int height = 0;
        long duration = 0;
        if (type.startsWith("image")) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getPath(), o);
            width = Math.max(o.outWidth, 0);
            height = Math.max(o.outHeight, 0);
        } else {
            MediaMetadataRetriever r = new MediaMetadataRetriever();
            try {
                r.setDataSource(f.getPath());
                duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                width = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            } catch (RuntimeException e) {
                // Unreadable metadata: the file is still offered, with unknown size and length.
            } finally {
                try {
                    r.release();
                } catch (Exception ignored) {
                    // nothing held
                }
            }
            // The length limits apply only when a duration was read. A video whose metadata can't
            // be read (duration 0) passes whatever the limits are.
            if (duration > 0 && (duration < Setting.videoMinSecond || duration > Setting.videoMaxSecond)) {
                return null;
            }
        }
        return new Photo(name, Uri.fromFile(f), f.getPath(), f.lastModified(), width, height, f.length(), duration, type);
    }

    private static long parse(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String guessType(String ext) {
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            default:
                return null;
        }
    }
}
