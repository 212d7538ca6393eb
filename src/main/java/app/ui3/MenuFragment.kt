/*
 * A BaseAudiosFragment that turns on its options menu and, after the parent fills it, hides the
 * upload, settings and refresh-token items.
 */
package app.ui3

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import ru.torsalia.garraro.R

class MenuFragment: BaseAudiosFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.item_upload).isVisible = false
        menu.findItem(R.id.item_settings).isVisible = false
        menu.findItem(R.id.item_refresh_token).isVisible = false
    }
}
