package app.util2

/**
 * Extension of the file a path or URL names, without the dot; the query string is ignored and a
 * name without a dot gives "".
 */
fun getFileExtension(path: String): String =
    path.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
