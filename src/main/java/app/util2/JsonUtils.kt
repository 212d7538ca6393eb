package app.util2

import org.json.JSONObject

/**
 * JSON helpers of the upload answers.
 */
object JsonUtils {
    /**
     * The JSON object of a response body; malformed text throws JSONException.
     */
    fun parse(text: String): JSONObject = JSONObject(text)
}
