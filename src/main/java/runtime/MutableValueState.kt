package runtime

/** Compose's MutableState, as the compiled composables hold it (value of any type). */
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
