package api.vk.util

import app.util2.AppServices
import kotlinx.coroutines.flow.FlowCollector
import ru.torsalia.garraro.api.vk.model.Audio
import kotlin.coroutines.Continuation

/**
 * Emits every audio that audio.get returns for the given arguments (JSON-quoted keys and values,
 * e.g. "album_id" and "owner_id"), page by page through execute, until a page comes back short.
 */
class AudioLoaderFlow(
    private val params: LinkedHashMap<String, String>,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Audio>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Audio>) {
        var offset = 0
        while (true) {
            val page = LinkedHashMap(params)
            page["\"count\""] = "\"$PAGE_SIZE\""
            page["\"offset\""] = "\"$offset\""
            val args = page.entries.joinToString(",", "{", "}") { "${it.key}:${it.value}" }
            val response = AppServices.executes.execute("return API.audio.get($args);")
            VkApiClient.throwApiError(response)
            val items = response.getJSONObject("response").getJSONArray("items")
            for (audio in VkApiClient.parseObjects(Audio::class.java, items)) {
                collector.emit(audio)
            }
            if (items.length() < PAGE_SIZE) break
            offset += items.length()
        }
    }

    private companion object {
        const val PAGE_SIZE = 1000
    }
}
