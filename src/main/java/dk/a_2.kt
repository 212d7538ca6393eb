package dk

/** Kotlin's no-argument function type (Function0) under its shrunk name (Java code implements invoke()). */
interface a_2 : Function0<Any?>
