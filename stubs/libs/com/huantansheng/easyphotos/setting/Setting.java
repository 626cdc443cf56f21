/* Stand-in for EasyPhotos' Setting (not served): the album options, kept in statics as in the
 * library; AlbumBuilder reads them when it answers. */
package com.huantansheng.easyphotos.setting;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

public class Setting {
    public static int count = 1;
    public static int pictureCount = -1;
    public static int videoCount = -1;
    public static ArrayList<Photo> selectedPhotos = new ArrayList<>();
    public static boolean selectedOriginal = false;
    public static String fileProviderAuthority = null;
    public static boolean isShowCamera = false;
    public static boolean onlyStartCamera = false;
    public static boolean showPuzzleMenu = true;
    public static List<String> filterTypes = new ArrayList<>();
    public static boolean showGif = false;
    public static boolean showVideo = false;
    public static boolean showCleanMenu = true;
    /** In milliseconds. */
    public static long videoMinSecond = 0L;
    /** In milliseconds. */
    public static long videoMaxSecond = Long.MAX_VALUE;
    public static ImageEngine imageEngine = null;

    public static void clear() {
        count = 1;
        pictureCount = -1;
        videoCount = -1;
        selectedPhotos.clear();
        selectedOriginal = false;
        isShowCamera = false;
        onlyStartCamera = false;
        showPuzzleMenu = true;
        filterTypes = new ArrayList<>();
        showGif = false;
        showVideo = false;
        showCleanMenu = true;
        videoMinSecond = 0L;
        videoMaxSecond = Long.MAX_VALUE;
    }
}
