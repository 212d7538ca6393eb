package ru.torsalia.garraro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.ui.lambdas.ActionLambda
import app.ui3.AudioListFragment
import app.ui3.ResultCollector
import app.viewmodel.LoadState
import audiocache.AudioCacheHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ui.audio.AudioListAdapter
import java.io.File

/**
 * The tracks saved in the app's audio cache, read from the "<cacheKey>.meta" files written next to
 * each cached track. Subclasses may load the list another way by overriding reloadData.
 */
open class CacheListFragment : AudioListFragment() {
    /** The loading state; ActionLambda case 18 mirrors it in the refresh spinner. */
    val loadState = MutableLiveData(LoadState.IDLE)

    override val layoutId: Int
        get() = R.layout.fragment_cache_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setToolbar(view.findViewById<Toolbar>(R.id.toolbar))
        getAppBar()?.setTitle(R.string.item_cache)
        getAppBar()?.setDisplayHomeAsUpEnabled(true)
        val spinner = ActionLambda(18, this)
        loadState.observe(viewLifecycleOwner) { spinner(it) }
        return view
    }

    override fun createAdapter(list: List<*>?) = AudioListAdapter(requireContext(), list.orEmpty())

    override fun reloadData() {
        loadState.value = LoadState.LOADING
        lifecycleScope.launch {
            flow { emit(readCachedAudios()) }
                .flowOn(Dispatchers.IO)
                .collect(ResultCollector(1, this@CacheListFragment))
            loadState.value = LoadState.SUCCESS
            updateAppBar()
        }
    }

    /** The subtitle counts the shown tracks. */
    fun updateAppBar() {
        val count = adapter?.items?.size ?: 0
        getAppBar()?.subtitle = resources.getQuantityString(R.plurals.tracks, count, count)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search, menu)
        setupSearch(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Newest first; a meta file that cannot be read is left out. */
        @JvmStatic
        fun readCachedAudios(): List<AudioEntity> {
            val files = AudioCacheHelper.getCacheDir().listFiles { file: File -> file.name.endsWith(".meta") }
                ?: return emptyList()
            return files.sortedByDescending { it.lastModified() }.mapNotNull { file ->
                try {
                    audioOf(JSONObject(file.readText()), file.name.removeSuffix(".meta"))
                } catch (e: Exception) {
                    null
                }
            }
        }

        private fun audioOf(json: JSONObject, cacheKey: String): AudioEntity {
            val thumb = json.optJSONObject("thumb")
            return AudioEntity(
                rowId = json.optInt("_id"),
                id = json.optInt("audio_id"),
                ownerId = json.optInt("owner_id"),
                artist = json.optString("artist"),
                title = json.optString("title"),
                subtitle = json.optString("subtitle"),
                duration = json.optInt("duration"),
                url = json.optString("url"),
                thumb = thumb?.let {
                    AudioEntity.Thumb(it.optString("small"), it.optString("medium"), it.optString("large"))
                },
                lyricsId = json.optInt("lyrics_id"),
                isExplicit = json.optBoolean("is_explicit"),
                isLicensed = json.optBoolean("is_licensed"),
                date = json.optLong("date"),
                albumPartNumber = json.optInt("album_part_number"),
                podcast = null,
                cacheKey = cacheKey,
            )
        }
    }
}
