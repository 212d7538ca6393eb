package dk

/** Kotlin's one-argument function type under its shrunk name (Java code implements invoke(Object)). */
interface c_2 : Function1<Any?, Any?>
