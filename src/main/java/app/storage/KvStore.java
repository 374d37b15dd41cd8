/*
 * Wraps one static MMKV instance with typed get, put and remove calls that all address a flat key
 * built as group + "." + key. For example, group "user_sets" and key "user_info" become
 * "user_sets.user_info". The kv field must be assigned before any call, because each method checks
 * it with checkNotNull and fails when it is null.
 */
package app.storage;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public final class KvStore {
    public static MMKV kv;

    public static final boolean getBoolean(String group, String key, boolean defaultValue) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        return mmkv.decodeBool(fullKey, defaultValue);
    }

    /**
     * Returns 0 when nothing is stored, so callers cannot tell a stored 0 from a missing value.
     */
    public static final long getLong(String group, String key) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        return mmkv.decodeLong(fullKey, 0L);
    }

    /**
     * MMKV returns defaultValue when the key is absent.
     */
    public static final String getString(String group, String key, String defaultValue) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        String value = mmkv.decodeString(fullKey, defaultValue);
        return value;
    }

    public static final void putBoolean(String group, String key, boolean value) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        mmkv.encode(fullKey, value);
    }

    public static final void putLong(String group, String key, long value) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        mmkv.encode(fullKey, value);
    }

    public static final void putParcelable(String group, String key, Parcelable parcelable) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        mmkv.encode(fullKey, parcelable);
    }

    public static final void putString(String group, String key, String value) {
        String fullKey = group + "." + key;
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        mmkv.encode(fullKey, value);
    }

    /**
     * Uses the same composite key as the put methods, so it removes exactly what they wrote.
     */
    public static final void remove(String group, String key) {
        MMKV mmkv = kv;
        Intrinsics.checkNotNull(mmkv);
        mmkv.removeValueForKey(group + "." + key);
    }

}
