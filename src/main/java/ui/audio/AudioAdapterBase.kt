/*
 * Binds a list of audio items, optionally preceded by one header row, to row views in a recycler
 * list. The header shows the track count and the summed duration. Each item row shows title, owner
 * and duration, dims the cover when the item has no source, shows cache progress or a download
 * button, highlights search matches and sets a selection background. Positions shift by one when
 * hasHeader is set, and updateCacheState flips a row's cache marker and asks the list to redraw
 * that row. The companion holds diff callbacks and comparators for these items.
 */
package ui.audio

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import app.view.CornerOutlineProvider

import java.util.Comparator
import java.util.HashSet
import java.util.Locale

import app.util2.FlowHelper

import app.ui2.AudioItem

import ru.torsalia.garraro.R
import ru.torsalia.garraro.databinding.ListItemAudioBinding
import ru.torsalia.garraro.databinding.ListItemAudioHeaderBinding

import app.theme.ThemeUtils

import audiocache.AudioCacheHelper
import app.util.AudioUtils

import app.media.ClockUtils

abstract class AudioAdapterBase(
    context: Context,
    items: List<*>,
) : ItemAdapterBase() {
    /**
     * Cache keys of items whose row shows the progress indicator instead of the download button;
     * maintained by updateCacheState.
     */
    val cachedKeys: HashSet<String> = HashSet()
    val subtitleColor: Int
    val highlightColor: Int
    val selectableBackground: Int

    var isDownloading: Boolean = false

    var isCompact: Boolean = true

    /**
     * Id of the item drawn with the gray background when it is not selected; -1 matches nothing
     * unless an item has id -1.
     */
    var highlightedId = -1
    var pendingId = -1

    /**
     * When true, adapter position 0 is the header and item rows start at position 1.
     */
    var hasHeader: Boolean = true

    init {
        // selectedIds, context and items are inherited fields and are set here before any binding
        // happens.
        selectedIds = HashSet()
        this.context = context
        this.items = items
        LayoutInflater.from(context)
        FlowHelper.getColor(context, R.color.color_accent_background)

        ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary)
        subtitleColor = ThemeUtils.resolveColor(context, android.R.attr.textColorSecondary)
        highlightColor = FlowHelper.getColor(context, R.color.color_accent_background)

        // Resolves the theme's selectable item background to a resource id, which becomes the
        // default row background.
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.selectableItemBackground, typedValue, true)
        selectableBackground = typedValue.resourceId
    }

    fun updateCacheState(
        id: String,
        cached: Boolean,
    ) {
        // Only the first item with a matching cache key is redrawn; later duplicates keep their
        // old look until they are bound again. Example: with a header, a match at list index 2
        // refreshes adapter position 3.
        if (cached) cachedKeys.add(id) else cachedKeys.remove(id)
        this.items.stream()
            .filter { it: Any ->
                if (it is AudioItem) {
                    val audio = it
                    return@filter audio.cacheKey() == id
                } else {
                    return@filter false
                }
            }
            .findFirst()
            .ifPresent { index -> notifyItemChanged(items.indexOf(index) + (if (hasHeader) 1 else 0)) }
    }

    open fun bindItem(
        holder: RecyclerViewHolderBase,
        position: Int,
    ) {
        // Positions below the header offset are the header row, which means only position 0 and
        // only when hasHeader is set.
        if (position < (if (hasHeader) 1 else 0)) {
            val ctx = context
            val itemCount = this.items.size
            var totalDuration: Int = 0

            if (this.items.isEmpty()) {
                totalDuration = 0
            } else {
                // Every item must be an AudioItem here or the cast throws. Durations are added as
                // returned, so 180 and 240 give 420 before formatting.
                for (i in 0..<this.items.size) {
                    totalDuration += (this.items[i] as AudioItem).duration()
                }
            }

            val formattedDuration = AudioUtils.formatDuration(totalDuration)

            // Извлекаем строку, используя контекст
            val tracksString =
                ctx.resources.getQuantityString(R.plurals.tracks, itemCount, itemCount)

            // Формируем финальный текст
            val finalHeaderText =
                ctx.getString(
                    R.string.audios_subtitle,
                    tracksString,
                    formattedDuration
                )

            // Assumes a header holder, which onCreateViewHolder creates for any view type other
            // than 1.
            val headerHolder = holder as HeaderHolder
            headerHolder.m.subtitleText.text = finalHeaderText

            return
        }
        val itemHolder = holder as AudioItemHolder
        val item = getItem(position) as AudioItem
        val m = itemHolder.m
        m.titleText.text = item.title()
        val subTitle = m.subtitleText
        val cover = m.coverImage
        val badge = m.badgeIcon
        val status = m.statusIcon
        val layer = m.contentLayout
        val progress = m.progressIndicator
        val downloadButton = m.actionImage
        val title = m.titleText
        val duration = m.durationText
        subTitle.text = item.owner()
        // Durations are in seconds and are passed on in milliseconds, so 125 becomes 125000; zero
        // or a negative value shows 00:00.
        if (item.duration() > 0) {
            duration.text =
                ClockUtils.getStringForTime(AudioUtils.formatBuilder, AudioUtils.formatter, item.duration() * 1000L)
        } else {
            duration.text = "00:00"
        }
        // With a subtitle, the title becomes "title subtitle" and the subtitle part is tinted; for
        // "Song" and "Live" the span covers offsets 5 to 9. lastIndexOf keeps the span on the
        // appended copy when the title also contains the subtitle text.
        if (!TextUtils.isEmpty(item.subtitle())) {
            val font = item.title() + " " + item.subtitle()
            val text = SpannableString(font)
            text.setSpan(
                ForegroundColorSpan(subtitleColor),
                font.lastIndexOf(item.subtitle()),
                font.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            title.text = text
        }

        // Compact rows show the overflow menu and hide the spacer, and non-compact rows do the
        // opposite.
        m.overflow.root.visibility = if (this.isCompact) View.VISIBLE else View.GONE
        m.spacer.visibility = if (this.isCompact) View.GONE else View.VISIBLE
        m.actionButton.visibility = if (this.isDownloading) View.VISIBLE else View.GONE

        // Both are hidden first so a recycled row does not keep the state of the item it showed
        // before.
        downloadButton.visibility = View.GONE
        progress.visibility = View.GONE

        // Items without a source are dimmed. 114 is the image-alpha counterpart of 0.45 on the
        // 0–255 scale (0.45 × 255 ≈ 114.75).
        if (TextUtils.isEmpty(item.source())) {
            layer.alpha = 0.45f
            status.alpha = 0.45f
            badge.alpha = 0.45f
            cover.imageAlpha = 114
            duration.alpha = 0.45f
        } else {
            layer.alpha = 1.0f
            status.alpha = 1.0f
            badge.alpha = 1.0f
            cover.imageAlpha = 255
            duration.alpha = 1.0f
        }

        // Only cacheable items show either control: a key in cachedKeys shows progress, and
        // otherwise the download button appears only if the cache helper allows it.
        if (item.availableCache()) {
            if (cachedKeys.contains(item.cacheKey())) {
                progress.visibility = View.VISIBLE
            } else {
                val shouldShowDownload = AudioCacheHelper.isDownloadable(item)
                downloadButton.visibility = if (shouldShowDownload) View.VISIBLE else View.GONE
            }
        }

        // Подсветка совпадений с поисковым запросом
        val query = this.searchQuery
        // matchesQuery lowercases the item text but not the query, so the query must already be
        // lower-case to match. The title is tried first, and the owner only when the title yields
        // no highlight.
        if (!TextUtils.isEmpty(query) && matchesQuery(query, item)) {
            // 1. Проверяем заголовок
            var highlightedText = ItemAdapterBase.highlight(query, title.text, highlightColor)
            if (highlightedText != null) {
                title.text = highlightedText
            } else {
                // 2. Проверяем владельца
                highlightedText = ItemAdapterBase.highlight(query, subTitle.text, highlightColor)
                if (highlightedText != null) {
                    subTitle.text = highlightedText
                }
            }
        }
        // Background priority is selection first, then the highlighted id, then the theme
        // background. It is set on every bind, so recycled rows are reset.
        if (selectedIds.contains(getItemId(position))) {
            holder.itemView.setBackgroundResource(R.color.color_accent_background)
        } else {
            if (item.id().toLong() == highlightedId.toLong()) {
                holder.itemView.setBackgroundResource(R.color.gray_200)
            } else {
                holder.itemView.setBackgroundResource(selectableBackground)
            }
        }
    }

    /**
     * The stable id is the item's own id widened to Long.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position) as AudioItem
        return item.id().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int,
    ): RecyclerViewHolderBase {
        val inflater = LayoutInflater.from(parent.context)
        // View type 1 inflates an audio row, and every other type inflates the header.
        if (i == 1) {
            val binding = ListItemAudioBinding.bind(inflater.inflate(R.layout.list_item_audio, parent, false))
            val h = AudioItemHolder(this, binding.root)
            h.m = binding
            h.addView(binding.root)
            h.addView(binding.overflow.root)
            h.addView(binding.actionButton)
            val cover = binding.coverImage
            // Clipping to the outline rounds the cover's corners through the outline provider.
            cover.outlineProvider = CornerOutlineProvider(2)
            cover.clipToOutline = true
            return h
        } else {
            val binding = ListItemAudioHeaderBinding.bind(inflater.inflate(R.layout.list_item_audio_header, parent, false))
            val h = HeaderHolder(this, binding.root)
            h.m = binding
            binding.root.tag = h
            h.addView(binding.iconImage)
            h.addView(binding.arrowImage)
            return h
        }
    }

    companion object {
        /**
         * Items match by id, and contents match by equals, so any field covered by equals triggers
         * a rebind.
         */
        var DIFF_CALLBACK_SEED =
            object : DiffUtil.ItemCallback<AudioItem>() {
                override fun areItemsTheSame(
                    p0: AudioItem,
                    p1: AudioItem,
                ): Boolean = p0.id() == p1.id()

                override fun areContentsTheSame(
                    p0: AudioItem,
                    p1: AudioItem,
                ): Boolean = p0 == p1
            }

        /**
         * Searches owner and title joined by a space and lowercased in the default locale, so a
         * query that spans both, such as "artist song", can also match.
         */
        fun matchesQuery(
            query: String,
            item: AudioItem,
        ): Boolean {
            val sb = StringBuilder(128)
            sb.append(item.owner())
                .append(' ')
                .append(item.title())
            val lowerCase = sb.toString().lowercase(Locale.getDefault())
            return lowerCase.contains(query)
        }

        /**
         * Both comparators use natural String order, which is case-sensitive.
         */
        val TITLE_COMPARATOR: Comparator<AudioItem> =
            Comparator.comparing<AudioItem, String> { it.title() }
        val OWNER_COMPARATOR: Comparator<AudioItem> =
            Comparator.comparing<AudioItem, String> { it.owner() }

        /**
         * A matching id is not enough here: the owner must match too, so the same id under another
         * owner counts as a new item.
         */
        val DIFF_CALLBACK_WITH_OWNER: DiffUtil.ItemCallback<AudioItem> =
            object : DiffUtil.ItemCallback<AudioItem>() {
                override fun areItemsTheSame(
                    p0: AudioItem,
                    p1: AudioItem,
                ): Boolean = p0.id() == p1.id() && p0.owner() == p1.owner()

                override fun areContentsTheSame(
                    p0: AudioItem,
                    p1: AudioItem,
                ): Boolean = p0 == p1
            }
        /**
         * Contents count as unchanged when title and owner match, so changes to other fields, such
         * as duration, do not rebind the row.
         */
        val DIFF_CALLBACK_BY_TEXT: DiffUtil.ItemCallback<AudioItem> =
            object : DiffUtil.ItemCallback<AudioItem>() {
                override fun areItemsTheSame(
                    p0: AudioItem,
                    p1: AudioItem,
                ): Boolean = p0.id() == p1.id()

                override fun areContentsTheSame(
                    p0: AudioItem,
                    p1: AudioItem,
                ): Boolean = p0.title() == p1.title() && p0.owner() == p1.owner()
            }
    }
}
