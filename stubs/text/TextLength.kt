// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package text

class TextLength(val text: CharSequence) {
    companion object {
        fun isEmpty(text: CharSequence): Boolean = text.isEmpty()
        fun lengthOf(text: CharSequence): Int = text.length
    }
}
