// Stand-in for a Compose internal class reached only by ActionLambda (merged lambda class); Compose itself never calls it here.
package app.data

class m_2 {
    companion object {
        /** The content-type lambda of lazy items. */
        @JvmField
        val b: Any? = null
    }
}
