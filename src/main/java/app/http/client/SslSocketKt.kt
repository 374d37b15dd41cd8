/*
 * Builds SSLSocketFactory instances for HTTPS connections. createSocketFactory puts a client
 * certificate and an RSA private key in PKCS#8 form into an in-memory KeyStore, so the socket can
 * present that identity during the handshake, and pairs it with TrustAllManager for server checks.
 * If any step throws, it returns createFallbackSocketFactory instead, which uses the same trust
 * manager with no client key. Despite their names, TrustAllHostnameVerifier and TrustAllManager
 * pass every check to the platform defaults, so hostname and chain validation follow the system
 * rules.
 */
@file:JvmName("SslSupport")

package app.http.client

import android.util.Base64
import app.privacy.StatusFlags
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The result is always exactly what the platform default verifier returns.
 */
class TrustAllHostnameVerifier : HostnameVerifier {
    override fun verify(hostname: String, session: SSLSession): Boolean {
        return defaultVerifier.verify(hostname, session)
    }

    companion object {
        /**
         * Fetched once when the companion loads and shared by every instance.
         */
        private val defaultVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
    }
}


class TrustAllManager : X509TrustManager {

    /**
     * A null KeyStore makes the factory use the system's default trusted CA set, and the first
     * X509TrustManager it yields becomes the delegate.
     */
    private val delegate: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .run {
                init(null as KeyStore?)
                // first() throws NoSuchElementException if the factory yields no X509TrustManager,
                // and that exception fails construction.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

    override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
        // Throws CertificateException when the default manager rejects the chain, which aborts the
        // handshake.
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}


/*
 * createSocketFactory 加载客户端证书和私钥，用于向服务器发送客户端证书；
 * 失败时退回 createFallbackSocketFactory
 * @return SSLSocketFactory
 */
fun createSocketFactory(): SSLSocketFactory? {
    var inputStream: InputStream? = null
    try {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        if (StatusFlags.STATUS_OK == 3) {
            inputStream = ByteArrayInputStream("".toByteArray())
        } else {
            inputStream = ByteArrayInputStream("".toByteArray())
        }

        // 证书和密钥
        val sslContext = SSLContext.getInstance("TLS")
        // This certificate becomes the chain of the key entry below, so it has to belong to the
        // private key.
        val certificate = certificateFactory.generateCertificate(inputStream) as X509Certificate

        val privateKeyBase64 = ""
        // The Base64 text is decoded to PKCS#8 bytes and parsed as an RSA key; malformed input
        // throws, and control goes to the fallback.
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                PKCS8EncodedKeySpec(
                        Base64.decode(privateKeyBase64, Base64.DEFAULT)
                )
        ) as RSAPrivateKey

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // load(null) creates an empty keystore in memory instead of reading one from a stream.
        keyStore.load(null)
        val password = "<password>"
        // The same password protects the entry and unlocks it in keyManagerFactory.init, so the
        // two uses must stay equal.
        keyStore.setKeyEntry("key-alias", privateKey, password.toCharArray(), arrayOf(certificate))

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password.toCharArray())

        // The key managers supply the client certificate, and trust decisions go to the
        // default-delegating manager.
        sslContext.init(keyManagerFactory.keyManagers, arrayOf(TrustAllManager()), SecureRandom())
        return sslContext.socketFactory
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            // The stream is closed on both success and failure; a close error is only logged.
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Reached only after an exception, because the success path returns inside the try.
    return createFallbackSocketFactory()
}


/**
 * 生成使用系统默认证书校验的简单 SSLSocketFactory。
 */
fun createFallbackSocketFactory(): SSLSocketFactory? = try {
    val sslContext = SSLContext.getInstance("TLS")
    // Null key managers mean no client certificate is offered. If building the context fails, the
    // function returns null, so callers must handle a null factory.
    sslContext.init(null, arrayOf(TrustAllManager()), SecureRandom())
    sslContext.socketFactory
} catch (e: Exception) {
    null
}
