package ui.audio

import android.content.Context
import app.image.DrawableAnimationTarget
import app.image.ImageLoaderBuilder
import app.image.request.ImageRequestBuilder
import app.util2.ResourceUtils
import audio.AudioItem
import ru.torsalia.garraro.R

/**
 * The device's audio files: the common track row, with the album art the media store keeps for the
 * file's album as cover (the placeholder when it has none).
 */
class LocalSongsAdapter(
    context: Context,
    items: List<*>,
) : AudioAdapterBase(context, items) {

    override fun onBindViewHolder(
        holder: RecyclerViewHolderBase,
        position: Int,
    ) {
        super.bindItem(holder, position)
        if (position < (if (hasHeader) 1 else 0)) return
        val coverImage = (holder as AudioItemHolder).m.coverImage
        val audio = getItem(position) as AudioItem
        val placeholder = ResourceUtils.getDrawable(context, R.drawable.audio_placeholder)!!
        coverImage.setImageResource(R.drawable.audio_placeholder)
        ImageLoaderBuilder
            .get(coverImage.context)
            .load(
                ImageRequestBuilder(coverImage.context)
                    .url(audio.cover(1))
                    .target(DrawableAnimationTarget(coverImage))
                    .error(placeholder)
                    .placeholder(placeholder)
                    .build()
            )
    }
}
