package app.serial

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** A kotlinx JSON format: [decode] reads a value with the given deserializer. */
class JsonFormat(private val json: Json) {
    fun <T> decode(text: String, deserializer: DeserializationStrategy<T>): T = json.decodeFromString(deserializer, text)
}
