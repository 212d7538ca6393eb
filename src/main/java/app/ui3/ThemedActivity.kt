/*
 * Base activity that applies the saved theme and keep-screen-on setting and handles shared toolbar
 * items. Its lazily created LoginViewModel backs the token-refresh item: a tap starts one refresh
 * coroutine, registers the login-status observer once, and authorizes with the stored token.
 */
package app.ui3

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.config.Settings
import app.ui.lambdas.ActionLambda
import app.viewmodel.LoginViewModel
import kotlinx.coroutines.Job
import ru.torsalia.garraro.R
import ru.torsalia.garraro.SettingsActivity

abstract class ThemedActivity: AppCompatActivity() {
    val viewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Held so a tap while a refresh is still running starts no second one.
     */
    private var refreshJob: Job? = null
    /**
     * Keeps repeated taps from adding another login-status observer.
     */
    private var loginObserved = false
    override fun onCreate(savedInstanceState: Bundle?) {
        val themeMode = when (Settings.themeMode) {
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // Set before super.onCreate so the night mode is in place when the activity is created.
        delegate.localNightMode = themeMode
        super.onCreate(savedInstanceState)
    }

    companion object{
        const val defaultFlags = 0
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                super.onBackPressed()
            }
            R.id.item_refresh_token ->{

               // A null job counts as inactive, so the first tap always starts a refresh.
               if (refreshJob?.isActive != true) {
                   // The block runs only while the activity is at least started and is suspended
                   // otherwise.
                   refreshJob = lifecycleScope.launchWhenStarted {
                       TokenRefresher(this@ThemedActivity).refresh()
                   }
               }
                viewModel.run {
                    if (!loginObserved) {
                        loginObserved = true
                        loginStatus.observe(
                            this@ThemedActivity,
                            ObserverDelegate(ActionLambda(16, this@ThemedActivity), 0)
                        )
                    }
                    // Throws if no access token is stored.
                    authorize(
                        Settings.accessToken2!!
                    )
                }

            }
            R.id.item_settings ->{
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Final, so every subclass gets the keep-screen-on handling on each resume.
     */
    final override fun onResume() {
        super.onResume()
        if(Settings.keepScreenOn){
            window.addFlags(FLAG_KEEP_SCREEN_ON)
        }else{
            window.clearFlags(FLAG_KEEP_SCREEN_ON)
        }
    }

}
