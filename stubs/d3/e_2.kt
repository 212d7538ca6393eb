// Stand-in for a Compose semantics internal reached only by DbStringAction (merged lambda class) kinds 0-6, which nothing creates.
package d3

/** A semantics value holding one int. */
class e_2(val value: Int)
