/*
 * Deletes everything inside the app's internal and external cache directories, recursing into
 * subdirectories while keeping both directories themselves; one shared instance is created on the
 * first getInstance call.
 */
package app.picture;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存：应用的缓存目录和外部缓存目录
 */
public class CacheCleaner {

    public static CacheCleaner instance;

    /**
     * 设置单例
     */
    public static CacheCleaner getInstance() {
        if (instance == null) {
            instance = new CacheCleaner();
        }
        return instance;
    }

    /**
     * 删除缓存目录里的所有文件，目录本身保留
     */
    public void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * 删除目录下的内容；目录为 null 或不存在时不做处理
     */
    public void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are deleted first because File.delete fails on a directory that still
                // has entries.
                deleteContents(file);
            }
            file.delete();
        }
    }
}
