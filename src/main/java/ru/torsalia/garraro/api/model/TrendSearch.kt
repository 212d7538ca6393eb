/*
 * Holds one trending search name, read from a JSON object's "name" field.
 */
package ru.torsalia.garraro.api.model

import org.json.JSONObject

data class TrendSearch(
    val name: String
) {
    constructor(source: JSONObject) : this(
        source.optString("name")
    )
}
