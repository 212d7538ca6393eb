package runtime

/** Compose's State, as the compiled composables read it (value of any type). */
typealias ValueState = androidx.compose.runtime.State<Any?>
