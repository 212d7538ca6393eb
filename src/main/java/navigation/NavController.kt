package navigation

/** androidx.navigation.NavController under the name MainActivity uses. */
typealias NavController = androidx.navigation.NavController
