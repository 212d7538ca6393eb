// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package app.media

/** Holds the view a text input is attached to as [primary]. */
class TaggedHolder(val primary: Any?)
