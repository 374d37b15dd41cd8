/*
 * Wraps a string as an OkHttp request body that is sent as UTF-8 bytes with the JSON media type.
 */
package app.http.api

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink

class JsonRequestBody(val content: String) : RequestBody() {

    override fun contentType(): MediaType? = mediaType

    override fun writeTo(sink: BufferedSink) {
        val buffer: ByteArray = content.toByteArray(utf8Charset)
        // Offset and count span the whole array, so this check always passes here.
        Util.checkOffsetAndCount(buffer.size.toLong(), 0, buffer.size.toLong())
        sink.write(buffer, 0, buffer.size)
    }

    companion object {
        private val utf8Charset = Util.UTF_8
        private val mediaType: MediaType? = MediaType.parse("application/json; charset=utf-8")
    }
}
