// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package tables

/** Holds a [table]. */
class Holder(val table: Any?)
