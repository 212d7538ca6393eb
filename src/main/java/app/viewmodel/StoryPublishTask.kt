/*
 * Publishes a story built from one of two bundled images, picked at random, and reports the result
 * to the event view model. Mode 0 only emits the success text. Any other mode uploads, then
 * launches a new mode-0 task on Main to emit that text, posts SUCCESS, reports an analytics event
 * and stores the upload time. On failure it prints the error, posts it along with ERROR, and emits
 * the exception message.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.config.Settings
import api.vk.util.VkApiClient
import io.appmetrica.analytics.AppMetrica
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.torsalia.garraro.AppContext

class StoryPublishTask(
    private val owner: EventViewModel,
    private val mode: Int
) {
    suspend fun run() {
        if (mode != 0) upload() else owner.events.emit("История опубликована!\nПерезапустите приложение")
    }

    private suspend fun upload() {
        try {
            // The !! throws when no updates config is loaded, and the catch below handles that
            // like any other failure.
            val rewardStory = Settings.getUpdatesConfig()!!.rewardStory
            val no = listOf(
                "mooza_pr_1.png",
                "mooza_pr_2.png"
            ).random()
            val assets = AppContext.instance.assets
            val bytes = assets.open(no).use { it.readBytes() }
            VkApiClient.uploadStory((rewardStory).b, rewardStory.c, no, ByteArrayInputStream(bytes))
            owner.viewModelScope.launch(Dispatchers.Main) {
                StoryPublishTask(owner, 0).run()
            }
            owner.mutableLoading.postValue(UiStatus.SUCCESS)
            AppMetrica.reportEvent("story_upload")
            // Stored in epoch milliseconds, and only after the upload call returned.
            Settings.storyUploadedTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            owner.mutableError.postValue(e)
            owner.mutableLoading.postValue(UiStatus.ERROR)
            owner.viewModelScope.launch(Dispatchers.Main) {
                // A null message is sent as an empty string through orEmpty.
                owner.events.emit(e.message.orEmpty())
            }
        }
    }
}
