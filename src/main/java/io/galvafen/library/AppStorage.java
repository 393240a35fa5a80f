package io.galvafen.library;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.galvafen.utils.util.Files;

import java.io.File;

/**
 * App directories and preferences provider
 */
public class AppStorage {
    public static String appDirName = "GalvaFen";
    public static String imagesDirName = "images";
    public static String imageCacheDirName = "imageCache";

    /**
     * @return 图片缓存路径
     */
    public static File getImageCacheDir() {
        // Relies on BaseApp.me(), so call it only after Application.onCreate. With the default
        // names it resolves to "GalvaFen/imageCache" inside the directory Files.getDir chooses;
        // changing the static names first changes the path.
        return Files.getDir(BaseApp.me(), appDirName + File.separator + imageCacheDirName);
    }

    /**
     * @return 图片路径
     */
    public static File getImagesDir() {
        return Files.getDir(BaseApp.me(), appDirName + File.separator + imagesDirName);
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BaseApp.me());
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);
        // commit() writes synchronously and blocks the calling thread, and its success result is
        // dropped.
        editor.commit();
    }


    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }
}
