/*
 * Keeps a device identifier in three places: a hidden file under external storage, a system
 * settings entry and the app's key-value store. readDeviceConfig and writeDeviceConfig build the
 * same directory and file name, so whatever the write stores is what the read returns. The write
 * never replaces an existing file, so the first value stored stays until that file is removed.
 */
@file:JvmName("DeviceStorageKt")

package app.deviceinfo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import app.storage.KvStore
import app.util.AppContextHolder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.Charset

/**
 * 获取设备信息存放的本地配置文件
 *
 * @return 配置字符串
 */
fun readDeviceConfig(): String {
    // Any exception, such as missing storage permission, is swallowed and the empty string is
    // returned, so callers cannot tell a read failure from an absent file.
    try {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val sdCardFileDir = (Environment.getExternalStorageDirectory().path
                    + File.separator + ".systemconfig/global" + File.separator)
            val file = File(sdCardFileDir + ".so")
            if (file.exists()) {
                val fis = FileInputStream(file)
                // available() is taken as the whole file size, and the buffer is filled by a
                // single read.
                val buffer = ByteArray(fis.available())
                fis.read(buffer)
                return String(buffer, 0, buffer.size, Charset.forName("UTF-8"))
            }
        }
    } catch (e: Exception) {
    }
    return ""
}

/**
 * 写入设备配置信息
 *
 * @param config 配置文件
 */
fun writeDeviceConfig(config: String?) {
    try {
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val sdCardFileDir = (Environment.getExternalStorageDirectory().path
                    + File.separator + ".systemconfig/global" + File.separator)
            val dir = File(sdCardFileDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File("$sdCardFileDir.so")
            // Only a newly created file is written; if the file already exists, the given config
            // is ignored.
            if (!file.exists()) {
                file.createNewFile()
                val fos = FileOutputStream(file)
                fos.write(config?.toByteArray(Charset.forName("UTF-8")))
                fos.close()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 存储设备信息到系统设置
 *
 * @param deviceId 设备号
 */
fun writeSystemSetting(deviceId: String?) {
    // The setting is written only when WRITE_SETTINGS is granted, otherwise nothing happens;
    // context!! throws if the holder has no context yet.
    if (PackageManager.PERMISSION_GRANTED == AppContextHolder.context!!.checkCallingOrSelfPermission(Manifest.permission.WRITE_SETTINGS)) {
        try {
            Settings.System.putString(AppContextHolder.context!!.contentResolver, "android_tijiaotong_setting", deviceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


/**
 * 缓存设备编码信息
 */
fun saveDeviceId(deviceCode: String?) {
    // Stored in the "device_info" group under the key "device_id".
    KvStore.putString("device_info", "device_id", deviceCode)
}
