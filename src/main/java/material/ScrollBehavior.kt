package material

/** Material3's TopAppBarScrollBehavior. */
typealias ScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior
