package ru.torsalia.garraro

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.config.ObjectRegistry
import app.config.Settings
import app.ui3.PlaylistSelectionFragment
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.databinding.ActivityChooseTracksBinding

/**
 * The playlist editor's track picker: the user's audios in [PlaylistSelectionFragment], where a tap picks or
 * unpicks a track (the ids registered as `playlist_audio_ids` start picked). "Готово" hands the picked tracks
 * back to the editor through ObjectRegistry (`playlist_audios`).
 */
class ChooseTracksActivity : AppCompatActivity() {
    lateinit var binding: ActivityChooseTracksBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseTracksBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.root.setTitle(R.string.playlist_choose_tracks)
        if (savedInstanceState == null) {
            val fragment = PlaylistSelectionFragment()
            fragment.arguments = bundleOf("owner_id" to Settings.userId)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
        binding.button.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.container) as PlaylistSelectionFragment
            ObjectRegistry.register(fragment.adapter?.selectedItems?.filterIsInstance<AudioEntity>().orEmpty(), "playlist_audios")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
