// Stand-in for a library internal reached only by cases of the merged suspend lambda StateCoroutine that nothing in the build starts; only the members it uses.
package gestures

/** A node that follows a snapshot state. */
class SnapshotNode
