/*
 * Hosts the settings screen: a toolbar used as the action bar, SettingsFragment placed into the
 * content container, and one view shown only when premium is enabled. The home arrow acts as back.
 */
package ru.torsalia.garraro

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.commit

import common.BaseActivity
import app.ui3.SettingsFragment

import delegate.ViewBindingDelegate

import premium.PremiumManager

import ru.torsalia.garraro.databinding.ActivitySettingsBinding

class SettingsActivity : BaseActivity() {
    private val binding by ViewBindingDelegate(ActivitySettingsBinding::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout must be set before the binding's toolbar is used as the action bar.
        setContentView(R.layout.activity_settings)
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.let {
            it.setTitle(R.string.item_settings)
            it.setDisplayHomeAsUpEnabled(true)
            it.elevation = 0f
        }
        supportFragmentManager.commit {
            // replace puts a new SettingsFragment in the container on every onCreate.
            replace(R.id.content, SettingsFragment())
        }
        // Visibility is decided once here, so a change in premium state appears only after the
        // activity is created again.
        findViewById<View>(R.id.id02eb).visibility =
            if (PremiumManager.premiumEnabled()) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow triggers back, and the item is still passed to the base class, whose
        // result is returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
