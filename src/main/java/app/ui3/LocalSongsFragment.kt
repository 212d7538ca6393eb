/*
 * Shows the device's audio files in an AudioListFragment and acts on them. A LiveDataViewModel
 * created lazily in init holds the list and its loading state, which onCreateView observes.
 * reloadData asks for read permission before starting a LoadTask. handleAudioMenuItem shares,
 * opens, edits tags or deletes the chosen file. When a direct file delete fails, deletion goes
 * through deleteFileLauncher, which onCreate registers; pendingMenuPosition carries the row from
 * the request to the result callback.
 */
package app.ui3

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.activity.result.ActivityResultCallback
import app.dispatch2.ViewModelFactoryLambda
import app.media2.AudioTrack
import app.viewmodel.BaseViewModel
import app.viewmodel.LiveDataViewModel
import app.viewmodel.LoadState
import utils.AndroidUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import contracts.ContractHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import b2.MultiActionLambda
import mediastore.MediaAccess
import audio.AudioItem
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import tasks.LoadTask
import adapter.AudioAdapter
import ui.audio.LocalSongsAdapter
import app.util2.getFileExtension
import androidx.core.content.ContextCompat
import widgets.ProgressRunnable
import java.io.File
import java.util.concurrent.atomic.AtomicReference

class LocalSongsFragment : AudioListFragment() {
	/**
	 * Adapter position saved when a delete has to wait for the system's consent and read back by
	 * the launcher callback; a later delete request overwrites it, so only one pending delete is
	 * tracked.
	 */
	var pendingMenuPosition: Int = 0
	/**
	 * Assigned in onCreate, so any delete that reaches MediaAccess.grant runs after onCreate.
	 */
	lateinit var deleteFileLauncher: ActivityResultLauncher<IntentSenderRequest>
	val viewModel: ViewModelLazy<LiveDataViewModel>

	/**
	 * The owner lazy uses LazyThreadSafetyMode.NONE and is shared by the store, extras and factory
	 * producers, so the owner is resolved once, on first access from a single thread.
	 */
	init {
		val owner = MultiActionLambda(29, this)
		val ownerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ProviderFunction(0, owner))
		val modelClass = LiveDataViewModel::class
		val storeProducer = ViewModelStoreLambda(ownerLazy, 18)
		val extrasProducer = ViewModelStoreLambda(ownerLazy, 19)
		val factoryProducer = ViewModelFactoryLambda(11, this, ownerLazy)
		@Suppress("UNCHECKED_CAST")
		viewModel = ViewModelLazy(modelClass, storeProducer as () -> ViewModelStore, factoryProducer, extrasProducer as () -> CreationExtras)
	}

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
		// 8 is View.GONE, so the toolbar from the inherited layout takes no space here.
		val view: View = super.onCreateView(inflater, group, bundle)
		(view.findViewById<View>(R.id.toolbar) as Toolbar).setVisibility(8)
		// The first read of value creates the view model. Both observers are bound to
		// viewLifecycleOwner, so they detach when the view is destroyed even though the fragment
		// lives on.
		val value: LiveDataViewModel = viewModel.value
		val data = value.data
		val dataOwner = viewLifecycleOwner
		// ListCallback 0 handles list data and ListCallback 1 handles loading state; both are
		// wrapped by the same CallbackWrapper kind.
		val dataCallback = ListCallback(this, 0)
		data.observe(dataOwner, CallbackWrapper(dataCallback, 2))
		val loading = value.loading
		val loadingOwner = viewLifecycleOwner
		val loadingCallback = ListCallback(this, 1)
		loading.observe(loadingOwner, CallbackWrapper(loadingCallback, 2))
		return view
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		// Codes 0 and 1, which the load path uses, and code 100, which the delete path uses,
		// trigger a reload here. A result of 0 means the permission was granted.
		if (requestCode == 100 || requestCode == 0 || requestCode == 1) {
			if (grantResults.isNotEmpty() && grantResults[0] == 0) {
				reloadData()
			}
		}
	}

	override val layoutId: Int
		get() = R.layout.fragment_local_songs

	/**
	 * After each data update the adapter's click listener is cleared, so taps on rows go nowhere
	 * from here.
	 */
	override fun onDataUpdated() {
		val current = adapter
		if (current != null) {
			current.clickListener = null
		}
	}

	override fun createAdapter(list: List<*>?): AudioAdapter {
		// Throws if the list is null, so callers must pass a loaded list.
		return LocalSongsAdapter(requireContext(), list!!)
	}

	/**
	 * Every inherited menu item is hidden first, so only share, open as, edit and delete show for
	 * local files, whatever the base menu contains.
	 */
	override fun createOverflowMenu(view: View, position: Int, audio: AudioItem): PopupMenu {
		val popup: PopupMenu = super.createOverflowMenu(view, position, audio)
		val menu: Menu = popup.menu
		val size: Int = menu.size()
		var i = 0
		while (i < size) {
			menu.getItem(i).setVisible(false)
			i += 1
		}
		menu.findItem(R.id.item_share).setVisible(true)
		menu.findItem(R.id.item_open_as).setVisible(true)
		menu.findItem(R.id.item_edit).setVisible(true)
		menu.findItem(R.id.item_delete).setVisible(true)
		return popup
	}

	override fun reloadData() {
		val sdk: Int = Build.VERSION.SDK_INT
		// Android 13 and later need READ_MEDIA_AUDIO. Its request code 0 is handled when the
		// result arrives, so the refresh spinner is stopped here and the load starts after a grant.
		if (sdk >= 33 && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_MEDIA_AUDIO") != 0) {
			requestPermissions(arrayOf("android.permission.READ_MEDIA_AUDIO"), 0)
			refreshLayout.setRefreshing(false)
			return
		}
		// Android 12 and earlier run the legacy permission check.
		if (sdk <= 32 && !AndroidUtils.checkPermission(this, 1)) {
			// No load starts and the loading state is left as it was.
			return
		}
		val value: BaseViewModel = viewModel.value
		// LOADING is set before the launch, so observers show progress at once. The load runs in
		// the view model's scope on its dispatcher, so it is not tied to the view's lifetime.
		value.mutableLoading.setValue(LoadState.LOADING)
		@Suppress("UNCHECKED_CAST")
		value.viewModelScope.launch(value.dispatcher, block = LoadTask(value, null, 5) as suspend CoroutineScope.() -> Unit)
	}

	override fun handleAudioMenuItem(item: MenuItem, position: Int, audio: AudioItem) {
		if (Build.VERSION.SDK_INT >= 24) {
			// allows file:// uris to be handed to other apps
			try {
				StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		// Dispatch order is delete, edit, open as, share; any other item id does nothing.
		val itemId: Int = item.itemId
		if (itemId != R.id.item_delete) {
			if (itemId != R.id.item_edit) {
				if (itemId != R.id.item_open_as) {
					if (itemId == R.id.item_share) {
						val activity = requireActivity()
						val title: String = audio.toString()
						val uri: Uri = Uri.fromFile(File(audio.source()))
						val intent = Intent("android.intent.action.SEND")
						// The MIME type is fixed as audio/mp3, whatever the file's real format.
						intent.setType("audio/mp3")
						intent.putExtra("android.intent.extra.TITLE", title)
						intent.putExtra("android.intent.extra.STREAM", uri)
						activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.item_share)))
					}
				} else {
					val extension = getFileExtension(audio.source())
					// Unknown extensions give a null MIME type, and the VIEW intent then carries
					// only the file URI.
					val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
					val intent = Intent("android.intent.action.VIEW")
					intent.setDataAndType(Uri.fromFile(File(audio.source())), mimeType)
					requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.item_open_as)))
				}
			} else {
				// The three references are shared between the tag-loading thread and the OK button
				// listener, which makes them the handoff between the two threads.
				val firstRef = AtomicReference<Any?>()
				val secondRef = AtomicReference<Any?>()
				val thirdRef = AtomicReference<Any?>()
				val builder = MaterialAlertDialogBuilder(requireActivity(), 0)
				builder.setTitle(R.string.metadata)
				builder.setView(R.layout.view_edit_tags)
				val dialog = builder.setPositiveButton(android.R.string.ok, DialogClickListener(this, firstRef, secondRef, 1))
					.setNegativeButton(android.R.string.cancel, null).create()
				dialog.show()
				// The dialog's views exist only after show(), so the lookup must follow it; the !!
				// throws if the layout has no progress view.
				val bar: ContentLoadingProgressBar = dialog.findViewById<ContentLoadingProgressBar>(R.id.progress)!!
				bar.post(ProgressRunnable(bar, 2))
				// Tags are read on a new thread so the dialog appears at once; the loader receives
				// the dialog and progress bar to update them when done.
				Thread(AudioTagLoader(secondRef, audio, firstRef, thirdRef, this, dialog, bar)).start()
			}
		} else {
			// An animator is set if missing so that the removal below animates.
			if (recycler.getItemAnimator() == null) {
				recycler.setItemAnimator(DefaultItemAnimator())
			}
			if (!AndroidUtils.checkPermission(this, 100)) {
				return
			}
			val file = File(audio.source())
			if (file.delete()) {
				// Adapter positions count the header row but items does not. For example, with a
				// header, position 3 removes items[2].
				adapter!!.items.removeAt(position - (if (adapter!!.hasHeader) 1 else 0))
				adapter!!.notifyItemRemoved(position)
				// The deleted file is rescanned so the media store drops it.
				val uri: Uri = Uri.fromFile(file)
				val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri)
				AppContext.instance.sendBroadcast(intent)
			} else {
				// When the plain delete fails, the system is asked via the track's content URI,
				// and the position is saved for the result callback.
				val uri: Uri = (audio as AudioTrack).contentUri
				MediaAccess.grant(requireContext(), deleteFileLauncher, uri)
				pendingMenuPosition = position
			}
		}
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		setHasOptionsMenu(true)
		// registerForActivityResult has to be called before the fragment is started, which is why
		// the launcher is created in onCreate.
		val contract = ContractHolder(3)
		// A granted delete removes the file and its row, as a direct delete does.
		val callback = ActivityResultCallback<androidx.activity.result.ActivityResult> { result ->
			if (result.resultCode == android.app.Activity.RESULT_OK) {
				adapter!!.items.removeAt(pendingMenuPosition - (if (adapter!!.hasHeader) 1 else 0))
				adapter!!.notifyItemRemoved(pendingMenuPosition)
			}
		}
		deleteFileLauncher = registerForActivityResult(contract, callback)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		// Inflates the search menu and hands it to the inherited setupSearch.
		inflater.inflate(R.menu.search, menu)
		setupSearch(menu)
	}
}
