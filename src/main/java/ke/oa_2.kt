package ke

/** Kotlin's result helpers (ResultKt) under this shrunk name too; the members are app.util2.oa_2's. */
typealias oa_2 = app.util2.oa_2
