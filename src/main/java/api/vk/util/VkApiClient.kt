/*
 * Wraps calls to a remote JSON API: it turns error fields in responses into ApiException, builds
 * model objects from JSON arrays through each model's JSONObject constructor, and pages through
 * list methods. A paged fetch runs fetchPaged, then AppServices.executes.method, then
 * extractItems, then parseObjects, and keeps collecting pages until one comes back empty. Each
 * upload asks a service for an upload URL, POSTs the bytes there as a multipart form with OkHttp,
 * and then hands the server's reply to a save call. The object keeps no state of its own.
 */
package api.vk.util

import android.text.TextUtils
import app.audio.AudioUtils
import app.util2.AppServices
import app.util2.JsonUtils
import app.util2.await
import app.media.e_2
import java.io.ByteArrayInputStream
import java.util.Objects
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import ru.torsalia.garraro.api.vk.model.Audio
import ru.torsalia.garraro.api.vk.model.AudioUploadServer
import ru.torsalia.garraro.api.vk.model.Playlist

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object VkApiClient {

    /**
     * Handles a top-level "error" that is a string rather than an object, with "error_description"
     * as the message. It always throws, with code 0 unless the type is "need_captcha" (code 14) or
     * "need_validation" (code 500010).
     */
    private fun throwError(jsonObject: JSONObject) {
        val errorType = jsonObject.optString("error")
        val errorMsg = jsonObject.optString("error_description")
        val exception = ApiException(errorMsg, 0)
        if ("need_captcha" == errorType) {
            exception.message = "Need Captcha"
            exception.code = 14
            jsonObject.optString("captcha_img")
            jsonObject.optString("captcha_sid")
        }
        if ("need_validation" == errorType) {
            exception.code = 500010
            exception.message = jsonObject.optString("error_description")
            jsonObject.optString("validation_type")
            jsonObject.optString("validation_sid")
            jsonObject.optString("phone_mask")
        }
        throw exception
    }

    /*
     Throws the error contained in the response, if there is one.
     */
    fun throwApiError(jsonObject: JSONObject) {
        // Responses without an "error" key pass through untouched, so callers can run this on
        // every response.
        if (!jsonObject.has("error")) {
            return
        }
        val errorObj = jsonObject.optJSONObject("error")
        Objects.toString(errorObj)
        // A non-object "error", such as a plain string, goes to throwError, which always throws,
        // so the return after it is never reached.
        if (errorObj == null) {
            throwError(jsonObject)
            return
        }
        // A missing error_code gives 0 from optInt; the code and error_msg together form the
        // thrown exception.
        val code = errorObj.optInt("error_code")
        val errorMsg = errorObj.optString("error_msg")
        val exception = ApiException(errorMsg, code) //error_msg
        if (code == 14) {
            errorObj.optString("captcha_img")
            errorObj.optString("captcha_sid")
            errorObj.optString("redirect_uri")
        }
        if (code == 17) {
            errorObj.optString("redirect_uri")
        }
        throw exception
    }

    /**
     * Builds each element by reflectively calling typedClass's public constructor that takes a
     * JSONObject, so every model passed here needs one. Any failure (a non-object element, a
     * missing constructor, a throwing constructor) is printed and ends the loop, and the items
     * parsed so far are returned instead of an exception.
     */
    fun <T> parseObjects(typedClass: Class<T>, itemsJSON: JSONArray): ArrayList<T> {
        val out = ArrayList<T>(itemsJSON.length())
        try {
            val length = itemsJSON.length()
            for (index in 0 until length) {
                var json = itemsJSON.getJSONObject(index)
                if (!TextUtils.isEmpty(null) && json.has(null)) {
                    json = json.optJSONObject(null)
                }
                val constructor = typedClass.getConstructor(JSONObject::class.java)
                constructor.isAccessible = true
                val obj = constructor.newInstance(json)
                out.add(obj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return out
    }

    // Looks for the items array in "response" first, then at the top level.
    @Throws(Exception::class)
    private fun extractItems(response: JSONObject): JSONArray {
        // Example: {"response":{"items":[...]}} returns the inner items; {"response":[...]}
        // returns that array on the first key; a top-level {"groups":[...]} is found on the second
        // key. If no key yields an array, firstNotNullOf throws NoSuchElementException.
        val possibleKeys = arrayOf("items", "groups")
        return possibleKeys.firstNotNullOf {
            val resp = response.opt("response")
            if (resp is JSONArray) {
                return@firstNotNullOf resp;
            }
            return@firstNotNullOf if (resp is JSONObject && resp.has(it)) {
                resp.optJSONArray(it)
            } else if (response.has(it)) {
                response.optJSONArray(it)
            } else {
                null
            }
        }
    }

    @Suppress("SameParameterValue")
    @Throws(Exception::class)
    private suspend fun <T> fetchPaged(
        method: String,
        pageSize: Int,
        params: LinkedHashMap<String, String>,
        clazz: Class<T>
    ): ArrayList<T> {
        // Mutates the caller's params map, setting "count" once and "offset" before each request.
        // The offset grows by the raw page length, not by the number of items parsed. Example with
        // pageSize 100: requests go out at offsets 0, 100, 200 and so on, and the loop ends only
        // when a response's items array is empty.
        val result = ArrayList<T>()
        var offset = 0
        params["count"] = pageSize.toString()
        while (true) {
            params["offset"] = offset.toString()
            val response = AppServices.executes.method(method, params)
            val jsonArray = extractItems(response)
            if (jsonArray.length() == 0) {
                break
            }
            val data = parseObjects(clazz, jsonArray)
            for (x in data) result.add(x)
            offset += jsonArray.length()
        }
        return result
    }

    /**
     * Gathers every item AudioLoaderFlow emits into a new ArrayList; the album and owner ids go in
     * as a param map, with null as the second argument.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(Exception::class)
    suspend fun loadAlbumAudios(id: Int, ownerId: Int) = flow(
        AudioLoaderFlow(
            linkedMapOf(
                "\"album_id\"" to "\"$id\"",
                "\"owner_id\"" to "\"$ownerId\"",
            ), null
        )
    ).toList(ArrayList())

    @Suppress("SameParameterValue")
    suspend fun getPlaylists(userId: Int): List<Playlist> {
        // Fetches the given owner's playlists 100 at a time through audio.getPlaylists until an
        // empty page comes back.
        val params = linkedMapOf("owner_id" to userId.toString())
        return fetchPaged(
            "audio.getPlaylists",
            100,
            params,
            Playlist::class.java
        ).toList()
    }

    suspend fun getAudioCounts(ids: ArrayList<Int>): Map<Int, Int> {
        // joinToString separates with ", ", so ids [1, 2] become "1, 2", which replaces
        // "%(values)s" in the script text before execute runs it. Each result item maps owner_id
        // to count; a repeated owner_id keeps the last count.
        val key = ids.joinToString()
        val script = AudioUtils.loadText("audio_counts.js").replace(
            "%(values)s",
            key
        )
        val response = AppServices.executes.execute(script)
        val data = response.getJSONArray("response")
        val length = data.length()
        return buildMap {
            for (index in 0 until length) {
                val item = data.getJSONObject(index)
                put(item.getInt("owner_id"), item.getInt("count"))
            }
        }
    }


    suspend fun uploadAudio(
        artist: String,
        title: String,
        fieldName: String,
        stream: ByteArrayInputStream
    ): Audio {
        // The steps run in order: get an upload URL, POST the file there, then save using the
        // server, audio and hash fields from the upload reply.
        val server = AppServices.audios.getUploadServer()
        val uploadUrl = server.uploadUrl

        val formBuilder = e_2(17)
        formBuilder.L(MultipartBody.FORM)
        // The whole stream is read into memory and sent as audio/mpeg under fieldName.
        formBuilder.r(fieldName, stream.readBytes().toRequestBody("audio/mpeg".toMediaType()))
        val requestBody = formBuilder.s()
        val r = Request.Builder()
            .url(uploadUrl)
            .method("POST", requestBody)
            .build()
        // A new OkHttpClient is created for each call; a null body throws IllegalStateException
        // through error.
        val body = OkHttpClient().newCall(r).await().body?.string() ?: error("Body when upload audio is null")
        val uploadServer = AudioUploadServer(JsonUtils.parse(body))

        return AppServices.audios.save(
            server = uploadServer.server,
            audio = uploadServer.audio,
            hash = uploadServer.hash,
            artist = artist,
            title = title
        )
    }

    suspend fun uploadStory(
        userId: String?,
        groupId: String?,
        fieldName: String,
        stream: ByteArrayInputStream
    ): Unit {
        // An upload_url that is missing or empty stops the upload here with IllegalStateException.
        val storiesModule = AppServices.stories
        val s = storiesModule
            .getPhotoUploadServer(1, userId, groupId)
            .getJSONObject("response")
            .optString("upload_url")
        if (s.isEmpty()) error("upload server is empty")
        val formBuilder = e_2(17)
        formBuilder.L(MultipartBody.FORM)
        formBuilder.r(fieldName, stream.readBytes().toRequestBody("image/jpeg".toMediaType()))
        val requestBody = formBuilder.s()
        val r = Request.Builder()
            .url(s)
            .method("POST", requestBody)
            .build()
        val body = OkHttpClient().newCall(r).await().body?.string() ?: error("Body when upload stories is null")
        // The upload reply must hold response.upload_result; getJSONObject and getString throw
        // JSONException when either is missing.
        val jsonObject = JSONObject(body)
        val uploadResult = jsonObject
            .getJSONObject("response")
            .getString("upload_result")
        val saveResponse = AppServices.stories.save(uploadResult)
        val resp = saveResponse.getJSONObject("response")
        // A save reply whose response.count is 0 counts as a failure; any other count returns
        // normally.
        if (resp.getInt("count") == 0) {
            error("Failed to save story, count is 0");
        }
    }
}
