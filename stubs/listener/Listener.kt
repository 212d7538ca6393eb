// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package listener

/** A completion listener. */
interface Listener
