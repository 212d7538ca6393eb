// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package text

object TextRangeFactory {
    fun of(start: Int, end: Int): IntRange = start..end
}
