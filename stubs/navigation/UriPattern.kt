// Stand-in for a library internal class reached only by MultiActionLambda (merged lambda class); the library itself never calls it here.
package navigation

/** A deep-link pattern with its optional action and MIME type. */
class UriPattern(val uri: String, val action: String?, val mimeType: String?)
