package api

import api.vk.util.ApiException
import org.json.JSONObject

object ApiErrors {
    /**
     * Throws ApiException with VK's error_msg and error_code when [json] is an error answer
     * ({"error": {...}}); returns normally otherwise.
     */
    @JvmStatic
    @Throws(ApiException::class)
    fun check(json: JSONObject) {
        val error = json.optJSONObject("error") ?: return
        throw ApiException(error.optString("error_msg"), error.optInt("error_code"))
    }
}
