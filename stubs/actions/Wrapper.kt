// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package actions

/** A weak holder of a paragraph's data. */
class Wrapper(private val data: ParagraphData) {
    fun get(): ParagraphData = data
}
