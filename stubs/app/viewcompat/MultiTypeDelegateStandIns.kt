// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.viewcompat

/** A content payload under construction. */
open class PayloadBuilder {
    fun setLinkUri(uri: android.net.Uri?) {
    }

    fun setExtras(extras: android.os.Bundle?) {
    }

    fun build(): Any? = null
}

class LegacyPayloadBuilder : PayloadBuilder() {
    @JvmField var clip: android.content.ClipData? = null
    @JvmField var source: Int = 0
}

object ViewContent {
    @JvmStatic
    fun performReceiveContent(view: app.widget.CompatEditText, payload: Any?): Any? = payload
}
