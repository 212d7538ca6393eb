// Stand-in for a composable reached only by a restart kind of the merged lambda UiLambda that nothing in the build constructs.
package app.util2

fun DrawClipped(vararg args: Any?) {
}

fun renderList(vararg args: Any?) {
}

fun AudioListScreen(vararg args: Any?) {
}

fun NavigationContent(vararg args: Any?) {
}

fun SectionTitle(vararg args: Any?) {
}

fun withPadding(modifier: androidx.compose.ui.Modifier, padding: Any?): androidx.compose.ui.Modifier = modifier
