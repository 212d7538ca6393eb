/*
 * Fragment that shows one owner's audio list through AudioListViewModel. onCreate copies owner_id,
 * username, home and toolbar_counters from the arguments. Those flags then pick the layout, the
 * toolbar and menu visibility, and whether the events flow is collected. onViewCreated feeds
 * uiState to AudiosCollector kind 0 and error and loading to LoadingStateHandler. Pull-to-refresh
 * and reloadData both end in viewModel.load, with true and false respectively.
 */
package app.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.config.Settings
import app.factory.LazyFactory
import app.listeners.ClickHandler
import audio.AudioItem
import app.util.AudioUtils
import app.util2.AppServices
import app.viewmodel.AudioListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import ru.torsalia.garraro.R
import ru.torsalia.garraro.api.vk.model.User
import ui.audio.AudioAdapterBase
import ui.audio.AudioListAdapter

open class BaseAudiosFragment : AudioListFragment() {

    @JvmField var home = false
    @JvmField var username: String? = null
    @JvmField var ownerId = 0
    @JvmField var toolbarCounters = false

    companion object{
        /**
         * Fetches the current user with the counters field and returns true only when followers
         * plus friends exceeds 350. For example, 200 plus 151 gives 351 and returns true, while
         * 200 plus 150 returns false. Any exception, such as first() on an empty result or null
         * counters hitting the !! assertion, gives false.
         */
        @JvmStatic
        suspend fun exceedsFriendLimit(fragment: BaseAudiosFragment): Boolean {
            return fragment.run{


                try {
                    val user: User = AppServices.users.get(Settings.getUserId2().toString(), "counters").first()
                    val counters = user.counters!!

                    if (counters.followers + counters.friends > 350) {
                        return@run true
                    }
                    return@run false
                } catch (e: Exception){
                    return@run false
                }
            }

        }
    }

    /**
     * Yields the fragment itself without synchronization, so the ViewModelLazy lambdas read the
     * store and creation extras only when viewModel is first accessed.
     */
    private val lazyOwner = lazy(LazyThreadSafetyMode.NONE) {
        this
    }

    /**
     * Created on first access from this fragment's viewModelStore and default creation extras. The
     * factory producer comes from LazyFactory(13, this), cast to the producer type ViewModelLazy
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: AudioListViewModel by ViewModelLazy(AudioListViewModel::class, { lazyOwner.value.viewModelStore }, LazyFactory(13, this) as () -> ViewModelProvider.Factory,
        { lazyOwner.value.defaultViewModelCreationExtras })

    /**
     * A refresh calls load(true), while reloadData below calls load(false) after a connectivity
     * check.
     */
    final override fun onRefresh(){
        viewModel.load(true)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading viewModel once creates it before any observer attaches, so all collectors share
        // this instance.
        val vm = viewModel
        // атачим лисенеров к ливдатам
        p().lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // falls below that state.
            p().repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.uiState.collect(AudiosCollector(this@BaseAudiosFragment, 0))
            }
        }

        // Error and loading both go to LoadingStateHandler, as kinds 0 and 1, each wrapped in
        // CallbackWrapper kind 1.
        vm.error.observe(p(), CallbackWrapper(LoadingStateHandler(this, 0), 1))

        vm.loading.observe(p(), CallbackWrapper(LoadingStateHandler(this, 1), 1))
        // Only home lists collect events, so the blocked-audios snackbar can appear only there.
        if(home){
            p().lifecycleScope.launch {
                p().repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.events.collect(AudiosCollector(this@BaseAudiosFragment, 1))
                }
            }
        }
    }

    final override val emptyView: View? get() {
        // Returns the empty view only when s() is true, otherwise null.
        return if (s()) {
            S().findViewById(R.id.empty)
        } else null
    }

    final override val layoutId: Int get() {
        return if (toolbarCounters) R.layout.fragment_local_songs else R.layout.fragment_audios
    }

    /**
     * The four flag fields are set here, before onCreateView, onViewCreated and the menu callbacks
     * read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ownerId = Q().getInt("owner_id")
        username = Q().getString("username")
        home = Q().getBoolean("home")
        toolbarCounters = Q().getBoolean("toolbar_counters")
        W(true)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (toolbarCounters) {
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            setToolbar(toolbar)
            // Throws if appBar is still null after setToolbar.
            appBar!!.u(username)
            appBar!!.o(true)
            appBar!!.p(m().getDimension(R.dimen.action_bar_elevation))
        }

        // Layouts without content_message skip the banner logic entirely, and its close button is
        // wired to ClickHandler(13, counter).
        val counter = view.findViewById<View>(R.id.content_message)
        if(counter != null){
            counter.setOnClickListener(FragmentClickListener(this, 0))
            view.findViewById<View>(R.id.closeBtn).setOnClickListener(ClickHandler(13, counter))
            // The banner stays hidden once closed. Otherwise it shows only when no story upload
            // time is recorded, ads are disabled, and the friend check is false; a total of 351
            // hides it.
            if(Settings.storyBannerClosed){
                counter.visibility = View.GONE
            }else{
                if (Settings.getStoryUploadedTime2() <= 0L && !Settings.isAdsEnabled()) {
                    // The network check runs on IO, and visibility is set back on Main because
                    // views must be changed on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val exceeds = exceedsFriendLimit(this@BaseAudiosFragment)
                        withContext(Dispatchers.Main) {
                            counter.visibility = if (exceeds) View.GONE else View.VISIBLE
                        }
                    }
                } else counter.visibility = View.GONE
            }
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // toolbar_counters lists hide the settings, refresh-token and upload items.
        if (toolbarCounters) {
            menu.findItem(R.id.item_settings).isVisible = false
            menu.findItem(R.id.item_refresh_token).isVisible = false
            menu.findItem(R.id.item_upload).isVisible = false
        }
    }

    final override fun reloadData() {
        // When offline, a toast is shown and no load is started.
        if(!AudioUtils.isConnected()){
            AudioUtils.showToast(P(), R.string.error_no_connection)
            return
        }
        viewModel.load(false)
    }

    final override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        super.onMenuItemActionCollapse(item)
        // After an action view collapses, the three items are hidden again whenever the list
        // belongs to another owner. Returning true lets the collapse proceed.
        if (optionsMenu != null && ownerId != Settings.getUserId2()) {
            setMenuItemVisible(R.id.item_settings, false)
            setMenuItemVisible(R.id.item_refresh_token, false)
            setMenuItemVisible(R.id.item_upload, false)
        }
        return true
    }

    override fun createAdapter(dataList: List<*>?): AudioAdapterBase {
        // A null list throws here.
        return AudioListAdapter(h(), (dataList)!!)
    }

    final override fun createOverflowMenu(view: View, position: Int, currentItem: AudioItem): PopupMenu {
        val popupMenu = super.createOverflowMenu(view, position, currentItem)
        val menu = popupMenu.menu
        // Add is hidden on the user's own list; edit is shown only there.
        if (ownerId == Settings.getUserId2()) menu.findItem(R.id.item_add).isVisible = false
        menu.findItem(R.id.item_edit).isVisible = ownerId == Settings.getUserId2()
        return popupMenu
    }
}
