// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.cast

class CastReasonMapper {
    /** Cast status codes to cast reason codes, as the status bundle gives them. */
    var statusToReason: Map<String, Int> = emptyMap()
}
