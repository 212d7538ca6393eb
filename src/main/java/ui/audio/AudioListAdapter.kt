/*
 * Extends the base row binding with entity-specific parts: an explicit marker, a lyrics badge when
 * a lyrics id is set, and the cover image. Covers load through the image loader with a placeholder
 * shown while loading and on error. When an item has no cover url and the configured cover source
 * mentions itunes, its id is recorded in missingCoverIds.
 */
package ui.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import java.util.HashSet

import app.util2.ResourceUtils

import app.config.Settings

import app.coroutines.CoroutineBuilders
import app.coroutines.Dispatchers

import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity

import app.image.ImageLoaderBuilder
import app.image.request.ImageRequestBuilder
import app.image.DrawableAnimationTarget

class AudioListAdapter(
    context: Context,
    items: List<*>,
) : AudioAdapterBase(context, items) {
    val missingCoverIds: HashSet<Int> = HashSet()

    private val apiScope = CoroutineBuilders.createScope(Dispatchers.IO)

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onBindViewHolder(
        holder: RecyclerViewHolderBase,
        position: Int,
    ) {
        // The base binding runs first for every position, header included, so this method only
        // adds to item rows.
        super.bindItem(holder, position)
        if (position < (if (hasHeader) 1 else 0)) return
        val audioItemHolder = holder as AudioItemHolder
        val binding = audioItemHolder.m
        val audio = getItem(position) as AudioEntity
        val statusIcon = binding.statusIcon
        val coverImage = binding.coverImage
        statusIcon.setVisibility(if (audio.isExplicit) View.VISIBLE else View.GONE)
        binding.badgeIcon.setVisibility(if (audio.lyricsId > 0) View.VISIBLE else View.GONE)
        val ctx = context!!
        val placeholder = ResourceUtils.getDrawable(ctx, R.drawable.audio_placeholder)!!
        val photo = audio.cover(1)
        // The literal "no_img" also gets the placeholder but is never recorded; only null or empty
        // covers are recorded, and only when coverSource contains "itunes" with matching case.
        if ("no_img" == photo || photo == null || photo.isEmpty()) {
            coverImage.setImageResource(R.drawable.audio_placeholder)

            if (photo != "no_img" && Settings.coverSource.contains("itunes", ignoreCase = false)) {
                val id = audio.id
                if (!missingCoverIds.contains(id)) {
                    missingCoverIds.add(id)
                }
            }
        }
        // Runs for every item row, whether or not a cover exists, with the same placeholder used
        // while loading and on error.
        ImageLoaderBuilder
            .get(coverImage.context)
            .load(
                ImageRequestBuilder(coverImage.context)
                    .url(photo)
                    .target(DrawableAnimationTarget(coverImage))
                    .crossfade()
                    .error(placeholder)
                    .placeholder(placeholder)
                    .cacheable()
                    .build()
            )
    }
}
