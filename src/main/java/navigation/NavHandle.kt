package navigation

/** navigation's NavHostController. */
typealias NavHandle = androidx.navigation.NavHostController
