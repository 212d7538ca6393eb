/*
 * Inflates activity_player and looks up its NavHostFragment; the controller is read but not kept.
 */
package ru.torsalia.garraro

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui3.ThemedActivity

class PlayerActivity : ThemedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the lookup, because the host fragment is inflated from this layout; if
        // the id holds another fragment type, the cast throws.
        setContentView(R.layout.activity_player)

        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController
    }
}
