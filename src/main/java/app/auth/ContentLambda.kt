package app.auth

import androidx.compose.runtime.Composer

/**
 * Compiled composable content (composer, changed flags) chosen by kind. Kinds 8 and 9 are the
 * start and end slots of the track editor's fields, which hold no content.
 */
class ContentLambda(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val flags = changed as Int
        // Nothing to draw: skip the group when its inputs are unchanged.
        if ((flags and 3) == 2 && c.skipping) {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
