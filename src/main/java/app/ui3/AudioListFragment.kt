/*
 * Shows a list of audio tracks in a swipe-to-refresh RecyclerView and keeps the row of the track
 * now playing in a media session controller highlighted. Subclasses supply the layout, the empty
 * view, the adapter through createAdapter and the data through reloadData, which is expected to
 * end in showItems. showItems then attaches click, long-click and overflow-menu listeners and
 * reapplies any search query. Track changes and cache span callbacks refresh the playing row. The
 * controller and the broadcast receiver are set up in onCreateView and released in onDestroyView,
 * and menu actions cover downloads, caching, upload of a picked MP3, navigation and tag-field
 * dialog helpers.
 */
package app.ui3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.session.MediaController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.internal.ads.ob_2
import com.google.android.gms.internal.ads.v90
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.logging.Level

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jaudiotagger.tag.FieldDataInvalidException
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.KeyNotFoundException
import org.jaudiotagger.tag.Tag
import org.jaudiotagger.tag.id3.AbstractID3v2Frame

import adapter.AudioAdapter
import audio.AudioItem
import callbacks.AudioMenuListener
import common.AppColors
import common.AudioDownloader
import dialogs.DownloadPathDialog
import files.FileInfo
import helpers.AudioHelper
import app.viewmodel.uploadAudioFile
import listeners.AudioClickListener
import prompts.DownloadPrompt
import settings.AppSettings
import utils.AndroidUtils

import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.EditTrackActivity
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.service.CacheDownloadService
import ru.torsalia.garraro.service.PlaybackService

/**
 * The fragment implements the refresh, player, cache and action-expand listener interfaces itself,
 * so this instance is the listener passed to each of them. Most player callbacks below are empty,
 * and only onTracksChanged acts.
 */
@SuppressLint("CheckResult", "NonConstantResourceId")
open class AudioListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, Player.Listener, Cache.Listener,
	MenuItem.OnActionExpandListener {

	/**
	 * Assigned in onCreateView, so reading it before the view exists throws.
	 */
	lateinit var refreshLayout: SwipeRefreshLayout
	val swipeRefreshLayout get() = refreshLayout
	lateinit var recycler: RecyclerView
	lateinit var layoutManager: LinearLayoutManager
	/**
	 * Stays null until showItems gets a non-null list and createAdapter returns an adapter. Many
	 * methods dereference it with !!, so they rely on showItems having run first.
	 */
	var adapter: AudioAdapter? = null
	var ownerHelper: v90? = null
	/**
	 * Set asynchronously once the session controller connects, so it is null until then and player
	 * code uses safe calls.
	 */
	var player: MediaController? = null
	var searchView: SearchView? = null
	/**
	 * Written by downloadAudio and read back in onRequestPermissionsResult, which looks the track
	 * up again by this id after the permission is granted.
	 */
	var selectedAudioId: Int = 0
	var pendingRequest: Int = 0
	/**
	 * Set in onCreateOptionsMenu. setMenuItemVisible dereferences it with !!, so its callers check
	 * it first.
	 */
	var optionsMenu: Menu? = null

	/**
	 * With the default null, showEmptyState returns at once and changes nothing.
	 */
	open val emptyView: View?
		get() = null

	open val layoutId: Int
		get() = R.layout.fragment_audios

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		val view = inflater.inflate(layoutId, container, false)
		val activity = requireActivity()
		// With no owner_id argument, this falls back to 0.
		val ownerId = arguments?.getInt("owner_id") ?: 0
		this.ownerHelper = v90().apply {
			this.f = this@AudioListFragment
			this.e = activity
			this.b = ownerId
			this.c = requireActivity().window.statusBarColor
		}
		this.refreshLayout = view.findViewById(R.id.refresh)
		refreshLayout.setColorSchemeColors(*AppColors.refreshColors(requireContext()))
		refreshLayout.setOnRefreshListener(this)
		this.layoutManager = LinearLayoutManager(
			activity,
			LinearLayoutManager.VERTICAL, false
		).apply {
			isItemPrefetchEnabled = false
		}
		recycler = view.findViewById(R.id.recycler)
		recycler.layoutManager = layoutManager
		recycler.setHasFixedSize(true)
		// With no item animator, notifyItemChanged redraws a row in place without a change
		// animation.
		recycler.itemAnimator = null
		// Only attaches an adapter that is already set; on first creation this is still null, and
		// showItems attaches the adapter later.
		if (recycler.adapter == null) {
			recycler.adapter = adapter
		}
		// Data loading starts before the controller is connected, so the first highlight comes
		// from showItems or from a later onTracksChanged.
		reloadData()
		PlaybackService.createController(requireContext()) { controller ->
			if (this@AudioListFragment.view !== view) {
				controller.release()
				return@createController Unit
			}
			player = controller
			controller.addListener(this@AudioListFragment)
		}
		// Paired with the unregister in onDestroyView, so each created view registers exactly
		// once.
		LocalBroadcastManager.getInstance(AppContext.context)
			.registerReceiver(cacheStateReceiver, IntentFilter("ru.torsalia.garraro.cache-state"))
		return view
	}

	/**
	 * Built when the fragment is constructed, so the same instance is registered and later
	 * unregistered.
	 */
	val cacheStateReceiver: ob_2 = ob_2(13, this)

	override fun onDestroyView() {
		super.onDestroyView()
		(ownerHelper!!.d as ActionMode?)?.finish()
		// The listener is detached before release so no callback reaches a fragment whose view is
		// gone.
		player?.removeListener(this)
		player?.release()
		LocalBroadcastManager.getInstance(AppContext.context).unregisterReceiver(cacheStateReceiver)
	}

	/**
	 * Subclasses load their data here and pass it to showItems. Both onCreateView and a swipe
	 * refresh call it.
	 */
	open fun reloadData() {

	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.item_cache -> {
				findNavController().navigate(R.id.fragment_cache_list, null, null)
			}

			R.id.item_playlists -> {
				// Opens the playlists for the owner_id argument, or for the current user when the
				// argument or the whole bundle is missing.
				val ownerId = arguments?.getInt("owner_id", AppSettings.userId()) ?: AppSettings.userId()
				val args = bundleOf("owner_id" to ownerId)
				findNavController().navigate(R.id.fragment_playlists, args, null)
			}

			R.id.item_upload -> {
				// The picker opens only when checkPermission returns true. Its result comes back
				// through onActivityResult under request code 5000.
				if (AndroidUtils.checkPermission(this, 0)) {
					val intent = Intent(Intent.ACTION_GET_CONTENT)
					intent.addCategory(Intent.CATEGORY_OPENABLE)
					intent.type = "audio/mpeg"
					startActivityForResult(
						Intent.createChooser(intent, "Choose audio"),
						5000
					)
				}
			}
		}
		// Returns true for every id, so even ids not listed here are reported as consumed.
		return true
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		// Acts only for request code 2500 with the first permission granted. The notification
		// requests made by the download methods use code 0, so their results are ignored here.
		if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 2500) {
			val audio = adapter!!.findById(selectedAudioId)
			val context = requireContext()
			AudioDownloader.download(context, listOf(audio as AudioEntity))
		}
	}

	override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

	override fun onAudioSessionIdChanged(audioSessionId: Int) {}

	override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

	override fun onCues(cues: List<Cue>) {}

	override fun onCues(cueGroup: CueGroup) {}

	override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

	override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

	override fun onEvents(player: Player, events: Player.Events) {}

	override fun onIsLoadingChanged(isLoading: Boolean) {}

	override fun onIsPlayingChanged(isPlaying: Boolean) {}

	override fun onLoadingChanged(isLoading: Boolean) {}

	override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

	override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

	override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

	/**
	 * Restores the four items that onMenuItemActionExpand hid. Returning true lets the search view
	 * collapse.
	 */
	override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
		if (optionsMenu != null) {
			setMenuItemVisible(R.id.item_settings, true)
			setMenuItemVisible(R.id.item_refresh_token, true)
			setMenuItemVisible(R.id.item_playlists, true)
			setMenuItemVisible(R.id.item_upload, true)
		}
		return true
	}

	/**
	 * Hides these items while the search view is expanded, leaving the toolbar room for the query
	 * field.
	 */
	override fun onMenuItemActionExpand(item: MenuItem): Boolean {
		if (optionsMenu != null) {
			setMenuItemVisible(R.id.item_settings, false)
			setMenuItemVisible(R.id.item_refresh_token, false)
			setMenuItemVisible(R.id.item_playlists, false)
			setMenuItemVisible(R.id.item_upload, false)
		}
		return true
	}

	override fun onMetadata(metadata: Metadata) {}

	override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

	override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

	override fun onPlaybackStateChanged(state: Int) {}

	override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

	override fun onPlayerError(error: PlaybackException) {}

	override fun onPlayerErrorChanged(error: PlaybackException?) {}

	override fun onPlayerStateChanged(
		playWhenReady: Boolean,
		playbackState: Int
	) {
	}

	override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

	override fun onPositionDiscontinuity(reason: Int) {}

	override fun onPositionDiscontinuity(
		oldPosition: Player.PositionInfo,
		newPosition: Player.PositionInfo,
		reason: Int
	) {
	}

	override fun onRenderedFirstFrame() {}

	override fun onRepeatModeChanged(repeatMode: Int) {}

	override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

	override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

	override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

	override fun onSkipSilenceEnabledChanged(b: Boolean) {}

	override fun onSurfaceSizeChanged(width: Int, height: Int) {}

	override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

	override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

	/**
	 * This is the only player event handled, and it re-syncs the highlighted row with the
	 * controller's current item.
	 */
	override fun onTracksChanged(tracks: Tracks) {
		syncPlaybackHighlight()
	}

	override fun onVideoSizeChanged(videoSize: VideoSize) {}

	override fun onVolumeChanged(volume: Float) {}

	override fun onSpanAdded(cache: Cache, span: CacheSpan) {}

	/**
	 * When a track is playing, its row is redrawn as cache spans change. The hasHeader offset
	 * turns a list index into an adapter position.
	 */
	override fun onSpanTouched(
		cache: Cache, oldSpan: CacheSpan, newSpan: CacheSpan
	) {
		if ((adapter?.playingId ?: 0) > 0) {
			adapter!!.notifyItemChanged(adapter!!.playingPosition + if (adapter!!.hasHeader) 1 else 0)
		}
	}

	override fun onRefresh() {
		reloadData()
	}

	override fun onSpanRemoved(cache: Cache, span: CacheSpan) {
		if ((adapter?.playingId ?: 0) > 0) {
			adapter!!.notifyItemChanged(adapter!!.playingPosition + if (adapter!!.hasHeader) 1 else 0)
		}
	}

	/**
	 * Returning null leaves the list without an adapter, because showItems returns before creating
	 * one.
	 */
	open fun createAdapter(list: List<*>?): AudioAdapter? = null

	/** Called after new items are shown. */
	open fun onDataUpdated() {}

	/**
	 * Installs the adapter on the first call and later updates its items.
	 */
	fun showItems(items: List<*>?) {
		if (adapter == null) {
			// On the first call, a null list or a null adapter ends the method with nothing shown.
			val list = items ?: return
			val created = createAdapter(list) ?: return
			adapter = created
			recycler.adapter = adapter
			syncPlaybackHighlight()
		} else {
			// A change in size replaces everything and rebinds all rows. An equal size goes
			// through DiffUtil, so only rows that changed are updated.
			if (items!!.size != adapter!!.items.size) {
				adapter!!.items.clear()
				adapter!!.items.addAll(items)
				adapter!!.notifyDataSetChanged()
			} else {
				// The diff is computed before the items are replaced, because the callback is
				// given the adapter's own list, which the clear below empties.
				val result = DiffUtil.calculateDiff(AudioDiffCallback(adapter!!.items, items))
				adapter!!.items.clear()
				adapter!!.items.addAll(items)
				result.dispatchUpdatesTo(AdapterListUpdateCallback(adapter!!))
			}
		}

		// The new data would otherwise show unfiltered, so an active query is applied again.
		searchView?.let { sv ->
			if (!TextUtils.isEmpty(sv.getQuery())) {
				adapter!!.filter(sv.getQuery().toString())
			}
		}
		// Only hides the empty view when items exist. An empty list leaves the current state as it
		// is.
		if (items.isNotEmpty())
			showEmptyState(false)
		setupSearchPlaceholder()
		onDataUpdated()
		// Listeners are attached once, on the first showItems that finds none, and later calls
		// keep them.
		if (adapter!!.clickListener == null) {
			adapter!!.clickListener = AudioClickListener(14, this)
			adapter!!.longClickListener = ownerHelper
		}
		if (adapter!!.menuListener == null) {
			adapter!!.menuListener = AudioMenuListener(1, this)
		}
	}

	open fun setupSearchPlaceholder() {}

	/**
	 * Downloads several tracks at once, with the same path and notification checks as
	 * downloadAudio.
	 */
	fun downloadAll(list: ArrayList<AudioEntity>) {
		val downloadPath = AppSettings.downloadPath()
		// A path that is set but empty opens the path dialog and stops. A null path goes on to the
		// download.
		if (downloadPath != null && downloadPath.isEmpty()) {
			DownloadPathDialog(requireContext()).show()
			return
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
				requireActivity(),
				"android.permission.POST_NOTIFICATIONS"
			) != PackageManager.PERMISSION_GRANTED
		) {
			// The permission request does not wait for an answer, and the download below starts
			// whatever the user chooses.
			requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
		}
		AudioDownloader.download(requireContext(), list)
		// The prompt appears only for batches of three or more tracks.
		if (list.size >= 3) {
			DownloadPrompt.show(requireActivity())
		}
	}

	/**
	 * Does nothing when the menu has no search item. Otherwise this fragment becomes its expand
	 * listener, and each change to the query filters the adapter.
	 */
	fun setupSearch(menu: Menu) {
		val item = menu.findItem(R.id.item_search) ?: return
		item.setOnActionExpandListener(this)
		searchView = item.actionView as SearchView
		searchView?.queryHint = getString(R.string.item_search)
		searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
			// Returning false on submit leaves the submit to the search view's default handling.
			// Filtering already happens on each change.
			override fun onQueryTextSubmit(query: String?): Boolean = false

			override fun onQueryTextChange(newText: String?): Boolean {
				// A null query is treated as an empty one, which is passed to the filter.
				adapter?.filter(newText.orEmpty())
				return true
			}
		})
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only the MP3 picker started in onOptionsItemSelected uses request code 5000.
		if (5000 == requestCode && resultCode == Activity.RESULT_OK) {
			Log.w(logTag, "onActivityResult: intent $data")
			// With no URI in the result, the code shows a toast and returns without uploading.
			val uri = data?.data ?: return AndroidUtils.toast(
				requireActivity(),
				"Не удалось получить путь к файлу"
			)
			val document =
				FileInfo.query(requireContext(), uri)
			val fileName = document.name
			// Splits the file name at its first " - ", or at its first "-" when it has none. For
			// example, "Artist - Title.mp3" gives artist "Artist" and title "Title", and a missing
			// part falls back to the defaults.
			val baseName = fileName.replace(".mp3", "")
			val parts = baseName.split(if (" - " in baseName) " - " else "-", limit = 2)
			val cleanedParts = parts.map { it.trim() }
			val artist = cleanedParts.getOrNull(0) ?: "Unknown Artist"
			val title = cleanedParts.getOrNull(1) ?: "Unknown Name"
			artist.trim()
			title.trim()
			// The upload runs on the IO dispatcher. On success the list reloads on the main
			// thread.
			lifecycleScope.launch(Dispatchers.IO) {
				try {
					uploadAudioFile(requireContext(), uri, artist, title)
					launch(Dispatchers.Main) { onRefresh() }
				} catch (e: Exception) {
					// The fragment may be detached by the time the upload fails, so the error is
					// shown only while it is still added.
					launch(Dispatchers.Main) { if (isAdded) app.util.AudioUtils.showError(requireContext(), e) }
				}
			}
		}
	}

	/**
	 * Dispatches an overflow-menu choice for the track at index. Several branches cast entity to
	 * AudioEntity and so expect that type.
	 */
	open fun handleAudioMenuItem(item: MenuItem, index: Int, entity: AudioItem) {
		when (item.itemId) {
			R.id.item_download -> {
				downloadAudio(index, entity as AudioEntity)
			}

			R.id.item_save_to_cache -> {
				saveToCache(listOf(entity))
			}

			R.id.item_delete_from_cache -> {
				// Removes the track's data from the shared cache by key, then redraws the row.
				AppContext.cache.remove(entity.cacheKey()!!)
				adapter!!.notifyItemChanged(index)
			}

			R.id.item_add -> {
				val entity = entity as AudioEntity
				// When matching tracks already exist, a confirmation dialog lists them. Without
				// duplicates, the add runs at once.
				val duplicates = AudioHelper.findDuplicates(entity)
				if (duplicates?.isNotEmpty() == true) {
					// Builds the message text, then a blank line, then one duplicate per line. For
					// example, two duplicates give the text plus three more lines.
					val message = buildString {
						this.append(getString(R.string.duplicates_fount_message))
						this.append('\n')
						for (audio in duplicates) {
							this.append('\n')
							this.append(audio)
						}
					}
					MaterialAlertDialogBuilder(requireActivity())
						.setTitle(R.string.duplicates_found)
						.setMessage(message)
						.setNegativeButton(android.R.string.cancel, null)
						.setPositiveButton(R.string.item_add) { _, _ ->
							lifecycleScope.launch(
								Dispatchers.IO,
								block = AudioMenuAction(entity, this@AudioListFragment, null, 1)
							)
						}
						.show()
				} else
					lifecycleScope.launch(
						Dispatchers.IO,
						block = AudioMenuAction(entity, this@AudioListFragment, null, 1)
					)
			}

			R.id.item_delete -> {
				// The same AudioMenuAction is used with different arguments. Add passes (null, 1),
				// delete passes (null, 0), and bitrate passes (index, null).
				lifecycleScope.launch(
					Dispatchers.IO,
					block = AudioMenuAction(entity as AudioEntity, this@AudioListFragment, null, 0)
				)
			}

			R.id.item_edit -> {
				EditTrackActivity.start(requireActivity(), entity)
			}

			R.id.item_bitrate -> lifecycleScope.launch(
				Dispatchers.IO,
				block = AudioMenuAction(entity as AudioEntity, this@AudioListFragment, index, null)
			)

			R.id.item_similar -> {
				findNavController().navigate(
					R.id.fragment_recommendations, bundleOf(
						"audio" to entity as AudioEntity
					), null
				)
			}

			R.id.item_artist -> {
				// A track with more than one artist gets a chooser. Otherwise the search uses
				// owner() directly, with the same performer_only flag.
				if (entity is AudioEntity && entity.artists.size > 1) {
					val artists = entity.artists
					val artistNames = Array(artists.size) { i -> artists[i].name }
					MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.item_artist)
						.setItems(
							artistNames as Array<CharSequence>
						) { _, which ->
							val artistName = artistNames[which]
							val result = Bundle()
							result.putString("q", artistName)
							result.putBoolean("performer_only", true)
							findNavController()
								.navigate(R.id.fragment_search_results, result, null)
						}
						.show()
				} else {
					val query = entity.owner()
					val result = Bundle()
					result.putString("q", query)
					result.putBoolean("performer_only", true)
					findNavController().navigate(R.id.fragment_search_results, result, null)
				}
			}

			R.id.item_lyrics -> {
				val bundle = Bundle()
				bundle.putParcelable("audio", entity as Parcelable)
				findNavController().navigate(R.id.fragment_lyrics, bundle, null)
			}

			// When there is no source, an empty string is passed in its place.
			R.id.item_open_as -> AndroidUtils.openWith(
				requireContext(), entity.source() ?: "", entity.toString(),
				"mp3"
			)

			R.id.item_copy_name -> AndroidUtils.copyToClipboard(entity.toString())
			R.id.item_copy_link -> AndroidUtils.copyToClipboard(entity.source())
		}
	}

	/**
	 * Builds the popup for a row. The click handler forwards to handleAudioMenuItem with the row's
	 * position and track.
	 */
	open fun createOverflowMenu(anchor: View, position: Int, item: AudioItem): PopupMenu {
		val context = requireActivity()
		val menu = PopupMenu(context, anchor, 0)
		menu.menuInflater.inflate(R.menu.audio_overflow, menu.menu)
		menu.setOnMenuItemClickListener { menuItem ->
			handleAudioMenuItem(menuItem, position, item)
			true
		}
		// For a cached track, the save-to-cache entry is swapped for delete-from-cache.
		if (AudioHelper.isCached(item)) {
			menu.menu.findItem(R.id.item_delete_from_cache).isVisible = true
			menu.menu.findItem(R.id.item_save_to_cache).isVisible = false
		}
		if (item is AudioEntity) {
			menu.menu.findItem(R.id.item_copy_link).isVisible = true
		}
		val cnt = requireContext()
		val p: Menu? = menu.menu
		if ((p != null)) {
			// The cast to MenuBuilder gives access to setOptionalIconsVisible, which makes the
			// popup show icons.
			val builder = p as MenuBuilder
			// show the icons in the overflow list, inset from the text
			builder.setOptionalIconsVisible(true)
			for (menuItem in builder.visibleItems) {
				// Twelve dp converted to pixels; at a density of 2.0 this gives 24 px on the left
				// and on the right of each icon.
				val inset = TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 12f,
					cnt.resources.displayMetrics
				).toInt()
				if (menuItem.icon != null) {
					menuItem.icon = InsetDrawable(menuItem.icon, inset, 0, inset, 0)
				}
			}
		}
		return menu
	}

	/**
	 * Stores the id for a later permission result, checks the download path, requests the
	 * notification permission if needed, then starts the download.
	 */
	fun downloadAudio(position: Int, entity: AudioEntity) {
		selectedAudioId = entity.id()
		val downloadPath = AppSettings.downloadPath()
		if (downloadPath != null && downloadPath.isEmpty()) {
			DownloadPathDialog(requireContext()).show()
			return
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
				requireActivity(),
				"android.permission.POST_NOTIFICATIONS"
			) != PackageManager.PERMISSION_GRANTED
		) {
			requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
		}
		AudioDownloader.download(requireContext(), listOf(entity))
		// Shows the prompt for rows 0, 3, 6 and so on. For example, row 4 gives 4 % 3 = 1, so no
		// prompt appears.
		if (position % 3 == 0) {
			DownloadPrompt.show(requireActivity())
		}
	}

	/**
	 * Every element must be an AudioEntity, because each one is cast.
	 */
	fun saveToCache(list: List<*>) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
				requireActivity(),
				"android.permission.POST_NOTIFICATIONS"
			) != PackageManager.PERMISSION_GRANTED
		) {
			requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
		}
		// A single track goes through cache(…, true). Any other count, empty included, goes
		// through cacheAll.
		if (list.size == 1) {
			CacheDownloadService.cache(
				requireActivity(),
				list.first() as AudioEntity, true
			)
		} else {
			CacheDownloadService.cacheAll(
				requireActivity(),
				list.map { it as AudioEntity })
		}
	}

	/**
	 * Moves the adapter's playing marker to the controller's current item and redraws both the old
	 * row and the new one.
	 */
	fun syncPlaybackHighlight() {
		val mediaItemIndex = player?.currentMediaItemIndex ?: C.INDEX_UNSET
		if (mediaItemIndex == C.INDEX_UNSET) return

		val entry = player
		// Returns when there is no controller, no current audio, a current audio that is not an
		// AudioEntity, or no adapter.
		val track = entry?.let { AudioHelper.currentAudio(it) } as? AudioEntity ?: return
		if (adapter == null) return

		val windowCount = player?.currentTimeline?.windowCount
		// An index outside the timeline leaves the highlight unchanged.
		if (mediaItemIndex < windowCount!!) {
			val audioAdapter = adapter!!
			val id = track.id()
			// Saves the old position before overwriting it, so that row can be redrawn without its
			// highlight.
			val previous = audioAdapter.playingPosition.also {
				audioAdapter.playingPosition = mediaItemIndex
			}
			audioAdapter.playingId = id
			// With a header, every list index shifts by one. For example, moving from index 2 to
			// index 5 redraws adapter rows 3 and 6.
			if (previous >= 0) audioAdapter.notifyItemChanged(previous + if (audioAdapter.hasHeader) 1 else 0)
			if (mediaItemIndex >= 0) audioAdapter.notifyItemChanged(mediaItemIndex + if (audioAdapter.hasHeader) 1 else 0)
		}
	}

	fun setMenuItemVisible(id: Int, visible: Boolean) {
		val menuItem = optionsMenu!!.findItem(id)
		if (menuItem != null) {
			menuItem.isVisible = visible
		}
	}

	/**
	 * Stores the menu for the visibility helpers, adds the cast route button, then wires search.
	 */
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.home, menu)
		optionsMenu = menu

		CastButtonFactory.setUpMediaRouteButton(activity as Context, menu, R.id.item_cast)
		setupSearch(menu)
	}

	/**
	 * True hides the list and shows the empty view; false does the reverse. Without an empty view,
	 * nothing happens.
	 */
	fun showEmptyState(value: Boolean) {
		val emptyView = this.emptyView ?: return
		val recycler = this.recycler
		if (value) {
			recycler.visibility = View.GONE
			emptyView.visibility = View.VISIBLE
		} else {
			recycler.visibility = View.VISIBLE
			emptyView.visibility = View.GONE
		}
	}

	companion object {

		/**
		 * Copies the first value of a tag field into an EditText in the dialog. The text is empty
		 * when the field is missing, the key is rejected, or the frame has no body.
		 */
		@JvmStatic
		fun loadTagField(
			dialog: AlertDialog,
			viewId: Int, audioFile: Tag, field: FieldKey,
		) {
			var text = ""
			// The first lookup only tests for presence, so a KeyNotFoundException is logged and
			// treated as no field.
			val hasField = try {
				audioFile.getFields(field).firstOrNull() != null
			} catch (e: KeyNotFoundException) {
				cn.a_2.c.log(Level.SEVERE, e.message, e)
				false
			}

			if (hasField) {
				// The field is read a second time and cast to an ID3v2 frame, so this path expects
				// an ID3v2 tag.
				val tagField = audioFile.getFields(field).firstOrNull() as AbstractID3v2Frame
				val body = tagField.body
				if (body != null) {
					text = body.userFriendlyValue
				}
			}
			// The dialog must contain an EditText with viewId, because of the !!.
			dialog.findViewById<EditText>(viewId)!!.setText(text)
		}

		/**
		 * Writes the EditText's text to the tag field. Empty text leaves the tag unchanged, and
		 * rejected data is printed, not thrown.
		 */
		@JvmStatic
		fun saveTagField(
			dialog: DialogInterface,
			viewId: Int, audioFile: Tag, field: FieldKey,
		) {
			val editText = (dialog as AlertDialog).findViewById<EditText>(viewId)!!
			if (!TextUtils.isEmpty(editText.text)) {
				try {
					audioFile.setField(field, editText.text.toString())
				} catch (e: FieldDataInvalidException) {
					e.printStackTrace()
				}
			}
		}

		/**
		 * Offers the system downloader plus any listed app that is installed, then downloads the
		 * list with the chosen one.
		 */
		@JvmStatic
		fun showDownloaderChooser(
			fragment: AudioListFragment,
			list: ArrayList<AudioEntity>,
		) {
			// A LinkedHashMap keeps insertion order, so the dialog's item index lines up with
			// keys.elementAt(which).
			val downloaders = LinkedHashMap<String, String>()
			downloaders["system"] = "Системный"
			downloaders["com.dv.get"] = "DVGet"
			downloaders["com.dv.get.pro"] = "DVGet Pro"
			downloaders["com.dv.adm"] = "ADM"
			downloaders["com.dv.adm.pay"] = "ADM Pro"

			// offer only the downloaders that are installed
			downloaders.entries.removeIf { (packageName, _) ->
				packageName != "system" &&
					AppContext.context.packageManager.getLaunchIntentForPackage(packageName) == null
			}

			val downloaderNames = downloaders.values.toTypedArray() as Array<CharSequence>
			MaterialAlertDialogBuilder(fragment.requireActivity())
				.setTitle(R.string.choose_downloader)
				.setItems(downloaderNames) { _, which ->
					AudioDownloader.downloadWith(
						fragment.requireContext(),
						list,
						downloaders.keys.elementAt(which)
					)
				}
				.show()
		}
	}
}
