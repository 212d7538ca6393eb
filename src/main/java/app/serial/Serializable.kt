package app.serial

/**
 * Marks the Java route classes as serializable; their serializers are provided by hand
 * (serializer() and the lazy serializer fields), so the annotation itself carries nothing.
 */
@Target(AnnotationTarget.CLASS)
annotation class Serializable
