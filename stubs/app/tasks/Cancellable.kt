// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.tasks

interface Cancellable {
    fun logCompressedProfile()
    fun onProgressUpdate(i: Int)
    fun reportInstallResult(i: Int, obj: Any?)
}
