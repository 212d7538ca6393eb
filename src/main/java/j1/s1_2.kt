package j1

/** The Recomposer's state (ShutDown ... Idle, PendingWork). */
typealias s1_2 = androidx.compose.runtime.Recomposer.State
