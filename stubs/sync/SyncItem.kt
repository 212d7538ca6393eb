// Stand-in for a library internal class reached only by ProviderFunction (merged lambda class); the library itself never calls it here.
package sync

/** An entry paired with a synced node or job. */
class SyncItem
