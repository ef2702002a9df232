/*
 * Both methods cover the internal cache dir and the external one; either may be null or missing,
 * and then it counts as empty.
 */
package com.weltedor.quanquanwang.util;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return Formatter.formatFileSize(context, size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // Sizes add up recursively. For example, files of 3 and 5 bytes plus a subfolder holding 2
        // bytes give 10.
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            deleteContents(child);
            // Each child is emptied before it is deleted, because File.delete fails on a non-empty
            // directory. The two root cache folders themselves are kept.
            child.delete();
        }
    }
}
