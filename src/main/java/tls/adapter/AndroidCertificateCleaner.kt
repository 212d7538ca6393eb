/*
 * Validates a server's certificate chain through the platform's trust manager extensions and
 * returns the chain they build, turning a rejection into a peer-unverified TLS error. Two cleaners
 * are equal only when they wrap the very same trust manager instance, and hashCode follows that
 * identity.
 */
package tls.adapter

import android.net.http.X509TrustManagerExtensions

import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

import app.util2.CertificateCleaner

/**
 * Certificate cleaner for Android.
 * 
 * Uses Android's X509TrustManagerExtensions.checkServerTrusted() to get the
 * certificate chain as verified against the system trust store.
 */
class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val extensions: X509TrustManagerExtensions
) : CertificateCleaner(3) {

    override fun cleanChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        val certArray = chain.toTypedArray()
        try {
            // Passes "RSA" as the auth type along with the hostname; the returned list is the
            // chain as verified and may differ from the input list.
            return extensions.checkServerTrusted(certArray, "RSA", hostname)
        } catch (e: CertificateException) {
            throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidCertificateCleaner &&
            other.trustManager === this.trustManager
    }

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
