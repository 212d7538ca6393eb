package material

/** Material3's TopAppBarScrollBehavior. */
typealias TopBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior
