package app.serial

import kotlinx.serialization.SerializationException

/**
 * Exception carrying the names of the [missingFields].
 */
public class MissingFieldsException(
    public val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?,
) : SerializationException(message, cause)
