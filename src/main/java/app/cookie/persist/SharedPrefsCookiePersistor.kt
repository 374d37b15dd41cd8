/*
 * Persists OkHttp cookies in a private SharedPreferences file, one entry per cookie, each a
 * Java-serialized wrapper object encoded as a lowercase hex string. Entries are keyed by scheme,
 * domain, path and name. Storing a cookie with the same key replaces the earlier entry, and
 * removal rebuilds the same key to delete it. loadCookies reverses the encoding and skips entries
 * that fail to deserialize.
 */
package app.cookie.persist

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.ralrobex.tjt.http.cookie.persistence.SerializableCookie
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.Cookie

@SuppressLint("CommitPrefEdits")
class SharedPrefsCookiePersistor(context: Context?) : CookieStore {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "CookiePersistence"
    }

    fun loadCookies(): List<Cookie> {
        val cookies = ArrayList<Cookie>(sharedPreferences.all.size)
        // Every value in the file is assumed to be a String; the keys are ignored on load.
        for ((_, value) in sharedPreferences.all) {
            val serializedCookie = value as String
            // Decode the hex string back into the serialized bytes
            val length = serializedCookie.length
            val bytes = ByteArray(length / 2)
            for (i in 0 until length step 2) {
                // Each pair of hex characters becomes one byte; for example, "0a" gives high 0 and
                // low 10, which is byte 10.
                val high = serializedCookie[i].digitToIntOrNull(16) ?: -1
                val low = serializedCookie[i + 1].digitToIntOrNull(16)!!
                bytes[i / 2] = ((high shl 4) + low).toByte()
            }
            var cookie: Cookie? = null
            var objectInputStream: ObjectInputStream? = null
            try {
                objectInputStream = ObjectInputStream(ByteArrayInputStream(bytes))
                // A deserialization error leaves cookie null, so the entry is dropped from the
                // result but stays in preferences.
                cookie = (objectInputStream.readObject() as SerializableCookie).cookie
            } catch (e: IOException) {
                // unreadable entries are skipped
            } catch (e: ClassNotFoundException) {
                // unreadable entries are skipped
            } finally {
                try {
                    objectInputStream?.close()
                } catch (e: IOException) {
                }
            }
            if (cookie != null) {
                cookies.add(cookie)
            }
        }
        return cookies
    }
    /**
     * Initialized at construction, where a null context throws. The file name is a constant, so
     * every instance reads and writes the same preferences.
     */
    private val sharedPreferences: SharedPreferences = context!!.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    override fun storeAll(cookies: Collection<Cookie>) {
        val editor = sharedPreferences.edit()
        for (cookie in cookies) {
            val scheme = if (cookie.secure()) "https" else "http"
            val key = scheme + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
            val serializableCookie = SerializableCookie()
            serializableCookie.cookie = cookie
            val byteArrayOutputStream = ByteArrayOutputStream()
            var objectOutputStream: ObjectOutputStream? = null
            val serialized = try {
                objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(serializableCookie)
                true
            } catch (e: IOException) {
                false
            } finally {
                try {
                    objectOutputStream?.close()
                } catch (e: IOException) {
                }
            }
            // Stored as a hex string, or null when serialization failed
            var value: String? = null
            if (serialized) {
                val bytes = byteArrayOutputStream.toByteArray()
                val sb = StringBuilder(bytes.size * 2)
                for (element in bytes) {
                    // Masking to 0..255 undoes sign extension, and a leading zero pads small
                    // values. So byte -1 becomes "ff" and byte 10 becomes "0a", always two
                    // characters per byte, as the loader expects.
                    val v = element.toInt() and 0xff
                    if (v < 16) {
                        sb.append('0')
                    }
                    sb.append(Integer.toHexString(v))
                }
                value = sb.toString()
            }
            // When serialization failed the value is null, which SharedPreferences treats as
            // removing the key.
            editor.putString(key, value)
        }
        // All puts from this call are written together in one synchronous commit.
        editor.commit()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = sharedPreferences.edit()
        for (cookie in cookies) {
            val scheme = if (cookie.secure()) "https" else "http"
            val key = scheme + "://" + cookie.domain() + cookie.path() + "|" + cookie.name()
            editor.remove(key)
        }
        editor.commit()
    }
}
