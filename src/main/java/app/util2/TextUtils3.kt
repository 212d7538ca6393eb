/*
 * Declares an abstract offset hook and shared helpers that match parenthesized text and format a
 * collection.
 */
package app.util2

abstract class TextUtils3 {
    abstract fun applyOffset(target: wf.u_2, scaleX: Float, scaleY: Float)

    companion object {
        lateinit var sharedInstance: j2.f_2

        // True when current is s itself or a single parenthesized group whose trimmed content is s.
        @JvmStatic
        fun matchesParenthesized(current: String, s: String?): Boolean {
            if (current == s) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            // For "(abc)" and s "abc", balance reaches 0 only at the last character and the
            // trimmed inside matches. "(a)(b)" fails when balance hits 0 at position 3, and
            // "((a))" loses only one level, so it does not match "a".
            var balance = 0
            var position = 0
            while (position < current.length) {
                val char = current[position++]
                if (position == 1 && char != '(') return false
                when (char) {
                    '(' -> balance++
                    ')' -> if (--balance == 0 && position != current.length) return false
                }
            }
            return if (balance == 0) current.substring(1, current.length - 1).trim() == s
            else false // unbalanced parentheses
        }

        @JvmStatic
        fun formatCollection(collection: Collection<*>): String {
            // Non-empty input is joined with a comma and newline between elements and a newline at
            // each end, passed through mk.n_2.g, then given "},"; empty input gives " }" with no
            // comma.
            if (collection.isNotEmpty()) {
                return mk.n_2.g(collection.joinToString("," + "\n", "\n", "\n")) + "},"
            } else {
                return " }"
            }
        }
    }
}
