/*
 * Filter holder for a catalog, compared by its navigation URL.
 */
package app.viewmodel

data class Catalog(
    val navUrl: String,
) : AbstractFilterHolder()
