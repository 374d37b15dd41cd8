/*
 * Makes an OkHttp Cookie storable with Java serialization. The cookie field is transient, and
 * writeObject and readObject stream its parts by hand in one fixed order that both must keep.
 */
package com.ralrobex.tjt.http.cookie.persistence

import okhttp3.Cookie
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class SerializableCookie : Serializable {

    @Transient
    var cookie: Cookie? = null

    private fun readObject(`in`: ObjectInputStream) {
        val builder = Cookie.Builder()
        builder.name(`in`.readObject() as String)
        builder.value(`in`.readObject() as String)
        // -1 marks a session cookie, written when persistent() is false, so no expiry is set and
        // the rebuilt cookie stays non-persistent.
        val expiresAt = `in`.readLong()
        if (expiresAt != -1L) builder.expiresAt(expiresAt)

        val domain = `in`.readObject() as String
        builder.domain(domain)
        builder.path(`in`.readObject() as String)
        if (`in`.readBoolean()) builder.secure()
        if (`in`.readBoolean()) builder.httpOnly()
        // The host-only flag is restored by passing the stored domain to hostOnlyDomain, which
        // sets the same domain again as host-only.
        if (`in`.readBoolean()) builder.hostOnlyDomain(domain)
        cookie = builder.build()
    }

    private fun writeObject(out: ObjectOutputStream) {
        out.writeObject(cookie!!.name())
        out.writeObject(cookie!!.value())
        out.writeLong(if (cookie!!.persistent()) cookie!!.expiresAt() else -1L)
        out.writeObject(cookie!!.domain())
        out.writeObject(cookie!!.path())
        out.writeBoolean(cookie!!.secure())
        out.writeBoolean(cookie!!.httpOnly())
        out.writeBoolean(cookie!!.hostOnly())
    }

    companion object {
        public val TAG = SerializableCookie::class.java.simpleName

        private const val serialVersionUID = -8594045714036645534L
    }
}
