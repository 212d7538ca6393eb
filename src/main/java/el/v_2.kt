@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package el

/** kotlinx.serialization's JsonNames (alternative names of a property). */
typealias v_2 = kotlinx.serialization.json.JsonNames
