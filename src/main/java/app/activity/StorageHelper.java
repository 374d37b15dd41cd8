/*
 * Picks a directory for cache files. It prefers external storage when that storage is mounted and
 * has more free bytes than requested. Otherwise it falls back to an app-private "cache" directory
 * in internal storage. A lazily created instance, bound to the application context, offers
 * getCacheFile, which asks for zero bytes and turns the checked exceptions into null.
 */
package app.activity;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.ralrobex.tjt.manager.SdCardNotFoundException;
import com.ralrobex.tjt.manager.SpaceNotEnoughException;

import app.util.AppContextHolder;
import common.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 存储帮助类
 */
public class StorageHelper {

    public static StorageHelper instance;
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    public static StorageHelper getInstance() {
        // Locks on an interned string literal, so any other code that synchronizes on an equal
        // literal shares this lock.
        synchronized (".tijiaotong") {
            if (instance == null) {
                instance = new StorageHelper(AppContextHolder.getContext());
            }
        }
        return instance;
    }

    /**
     * 寻找 cache 目录
     *
     * @return 有可用的空间则返回， 没有就返回 null
     */
    public static File findCacheDir(Context context, long cacheSize)
            throws SpaceNotEnoughException, SdCardNotFoundException, FileNotFoundException {
        File cacheDir = null;
        // 首先找 sdcard
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                // Free bytes are available blocks times block size, with a long cast before
                // multiplying; for example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000,
                // which would overflow an int. The requested size must be strictly less than that.
                if (cacheSize < sf.getAvailableBlocks()
                        * (long) sf.getBlockSize()) {
                    cacheDir = AppUtils.getSdCacheDir(context);
                    // Only an existing directory has its modified time set to now; a missing one
                    // is returned without being created.
                    if (cacheDir.exists()) {
                        cacheDir.setLastModified(System.currentTimeMillis());
                    }
                }
            }
        } catch (IllegalArgumentException ex) {
            // Any failure while checking external storage is printed and swallowed, leaving
            // cacheDir null so internal storage is tried next.
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // 如果 sd 卡不能用， 找找内存中的可用空间
        if (cacheDir == null) {
            try {
                // 首先判断手机内存的空间是否够用
                StatFs sf = new StatFs(Environment.getDataDirectory().getPath());
                // Throwing here is caught by the catch below, so on too little internal space the
                // caller gets null rather than SpaceNotEnoughException.
                if (cacheSize > sf.getAvailableBlocks()
                        * (long) sf.getBlockSize()) {
                    throw new SpaceNotEnoughException();
                }
                // 空间足够，就弄一点数据空间
                cacheDir = context.getDir("cache", Context.MODE_PRIVATE);
                if (cacheDir != null) {
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return cacheDir;
    }

    public File getCacheFile() {
        try {
            // With a size of 0, external storage is chosen whenever it has any free bytes, and the
            // internal-space check can never throw.
            return findCacheDir(context, 0);
        } catch (SpaceNotEnoughException e) {
            e.printStackTrace();
        } catch (SdCardNotFoundException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
