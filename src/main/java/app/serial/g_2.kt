package app.serial

/**
 * The serializable marker of compiled classes whose serializers stand beside them in the tree
 * (ItunesSearchResponse: ItunesSearchResponseSerializer); the serialization plugin leaves them to
 * those serializers.
 */
@Target(AnnotationTarget.CLASS)
annotation class g_2
