package util

import org.json.JSONObject

object Json {
    /** Parses [text] as a JSON object; throws JSONException when it is not one. */
    @JvmStatic
    fun parse(text: String): JSONObject = JSONObject(text)
}
