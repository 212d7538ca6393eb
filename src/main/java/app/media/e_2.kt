package app.media

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The upload form VkApiClient builds: an okhttp MultipartBody.Builder with the short names it calls
 * (L = setType, r = add the file part under the field "file" with the given file name, s = build).
 */
class e_2(private val kind: Int) {
    private val builder = MultipartBody.Builder()

    fun L(type: MediaType): MultipartBody.Builder = builder.setType(type)

    fun r(fileName: String, body: RequestBody): MultipartBody.Builder =
        builder.addFormDataPart("file", fileName, body)

    fun s(): MultipartBody = builder.build()
}
