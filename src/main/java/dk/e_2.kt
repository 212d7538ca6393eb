package dk

/** Kotlin's two-argument function type (Function2) under its shrunk name, as the merged lambda classes implement it. */
interface e_2 : Function2<Any?, Any?, Any?>
