/*
 * Builds the full-screen player in Jetpack Compose, with a two-page pager that holds the
 * now-playing page and the playback queue list. The now-playing page polls the Media3 player every
 * 500 ms for position and play state. It also listens for media-item transitions and passes plain
 * values down to the title, seek bar, transport controls and action row. Shuffle and repeat live
 * in local state, and effects write them back to the player. Likes go to the view model, broadcast
 * status to app settings and the sleep timer to WorkManager. The device orientation picks a
 * side-by-side or a stacked layout, and both put the cover pager first.
 */
@file:JvmName("PlayerComposablesKt")

package app.player

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.HapticFeedbackConstantsCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.work.WorkInfo
import androidx.work.WorkManager
import audiolist.AudioListScreen
import coil.compose.AsyncImage
import device.DeviceAudio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import locals.LocalNavController
import locals.LocalPlayer
import playback.PlayerProgress
import playback.PlayerUtils
import prefs.AppSettings
import ru.torsalia.garraro.AppContext
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.AudioEntity
import viewmodel.PlayerViewModel
import app.viewmodel.QueueViewModel
import app.ui.nav.openAlbum
import app.ui.nav.openArtist
import ru.torsalia.garraro.worker.SleepTimerWorker
import widgets.PlayerIconButton
import widgets.SeekSlider
import java.util.Formatter
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Fires a confirm haptic before running onClick, fills 70% of the parent's height and drops to 45%
 * opacity when not active. enabled is passed through on its own, so a disabled button can still be
 * drawn either active or dimmed.
 */
@Composable
fun IconActionButton(onClick: () -> Unit, active: Boolean, enabled: Boolean = true, iconRes: Int) {
    val view = LocalView.current
    val tint = MaterialTheme.colorScheme.onSurface

    PlayerIconButton(
        {
            view.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
            onClick()
        },
        iconRes,
        tint,
        Modifier
            .fillMaxHeight(0.7f)
            .alpha(if (active) 1f else 0.45f),
        enabled
    )
}

@Composable
fun TrackActionsRow(
    isLocal: Boolean,
    liked: Boolean,
    onPressLike: () -> Unit,
    onPressDislike: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In preview (inspection mode) neither WorkManager nor the settings are touched, so the timer
    // shows as off and broadcast as on.
    val inspectionMode = LocalInspectionMode.current
    val timerRunning = remember { mutableStateOf(false) }
    // Runs once each time the row enters composition. It is wrapped in Dispatchers.IO because
    // get() blocks until the WorkManager future completes.
    LaunchedEffect(Unit) {
        if (!inspectionMode) {
            // Asks WorkManager off the main thread whether the sleep timer is still pending
            val workInfos = withContext(Dispatchers.IO) {
                WorkManager.getInstance(AppContext.context)
                    .getWorkInfosByTag(SleepTimerWorker.TAG)
                    .get()
            }
            // Either state counts as a live timer, while finished, cancelled or failed work leaves
            // the button inactive.
            timerRunning.value = workInfos.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
        }
    }
    // Seeded from AppSettings once. After that the broadcast button keeps the two in step by
    // writing every toggle back.
    val broadcastEnabled = remember {
        mutableStateOf(if (inspectionMode) true else AppSettings.broadcastStatus)
    }
    val showTimerDialog = remember { mutableStateOf(false) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp), RectangleShape)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Dislike is never drawn as active. Its action comes from the caller, and PlayerContent
        // makes it skip to the next item.
        IconActionButton(
            onClick = onPressDislike,
            active = false,
            iconRes = R.drawable.ic_vec_dislike_outline
        )
        // For local tracks the button is disabled and drawn dimmed, whatever the stored setting
        // says.
        IconActionButton(
            onClick = {
                broadcastEnabled.value = !broadcastEnabled.value
                AppSettings.broadcastStatus = broadcastEnabled.value
            },
            active = broadcastEnabled.value && !isLocal,
            enabled = !isLocal,
            iconRes = R.drawable.ic_vec_broadcast_outline
        )
        // Works as a toggle. While a timer is known to run, a tap cancels every job with the timer
        // tag; otherwise the tap opens the dialog to pick a delay.
        IconActionButton(
            onClick = {
                if (timerRunning.value) {
                    WorkManager.getInstance(AppContext.context).cancelAllWorkByTag(SleepTimerWorker.TAG)
                    timerRunning.value = false
                } else {
                    showTimerDialog.value = true
                }
            },
            active = timerRunning.value,
            iconRes = R.drawable.ic_vec_round_timer
        )
        IconActionButton(
            onClick = onPressLike,
            active = liked,
            iconRes = if (liked) R.drawable.ic_vec_like else R.drawable.ic_vec_like_outline
        )
    }

    // Confirming schedules the worker with the chosen minutes, marks the timer as running and
    // closes the dialog. Dismissing only closes it.
    if (showTimerDialog.value) {
        SleepTimerDialog(
            onDismissRequest = { showTimerDialog.value = false },
            onDelayClicked = { minutes ->
                SleepTimerWorker.schedule(AppContext.context, minutes)
                timerRunning.value = true
                showTimerDialog.value = false
            }
        )
    }
}

/**
 * A dial on which 0..120 minutes map to one clockwise turn starting at twelve o'clock. A drag
 * reports a new minute value on every move and calls onDelayClicked when it ends.
 */
@Composable
fun SleepTimerProgress(
    minutes: Int,
    onValueChange: (Int) -> Unit,
    onDelayClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    val primary = MaterialTheme.colorScheme.primary
    val surfaceVariant = MaterialTheme.colorScheme.surfaceVariant
    val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
    val surface = MaterialTheme.colorScheme.surface
    // 120 minutes make a full turn, starting at the top
    val angle by animateFloatAsState(
        targetValue = minutes / 120f * 360f - 90f,
        animationSpec = tween(durationMillis = if (enabled) 0 else 200)
    )

    // angle is in canvas degrees, where 0 is three o'clock, so 30 minutes give 30/120*360 - 90 =
    // 0. While enabled is true (a drag in progress) the animation takes 0 ms and the dial jumps to
    // the finger. Otherwise, as after a chip tap, it sweeps to the new value over 200 ms.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The drag works from the finger's angle around the centre, so it responds
                    // anywhere in the box, not only on the ring.
                    detectDragGestures(onDragEnd = onDelayClicked) { change, _ ->
                        val offset = change.position - Offset(size.width / 2f, size.height / 2f)
                        // atan2 gives 0° at three o'clock and grows clockwise because y points
                        // down; adding 450 and taking mod 360 moves 0° to twelve o'clock. Finger
                        // straight above: -90 → 0 → 0 minutes. To the right: 0 → 90 → 30 minutes.
                        // Below: 90 → 180 → 60 minutes.
                        val degrees = (Math.toDegrees(atan2(offset.y, offset.x).toDouble()) + 450.0) % 360.0
                        // Just left of twelve o'clock, 359.9° rounds up to 120, so the reported
                        // values run from 0 to 120 inclusive.
                        onValueChange((degrees / 360.0 * 120.0).roundToInt())
                    }
                }
        ) {
            val strokeWidth = 12.dp.toPx()
            // The radius is pulled in by a full stroke width, which keeps the ring and the thumb
            // (whose radius is strokeWidth) inside the canvas.
            val radius = size.minDimension / 2f - strokeWidth
            drawCircle(color = surfaceVariant, radius = radius, style = Stroke(strokeWidth))
            // No arc is drawn at 0 minutes. Otherwise the sweep is angle + 90, which is minutes ×
            // 3 degrees at rest, so 45 minutes sweep 135°.
            if (minutes > 0) {
                drawArc(
                    color = primary,
                    startAngle = -90f,
                    sweepAngle = angle + 90f,
                    useCenter = false,
                    topLeft = center - Offset(radius, radius),
                    size = Size(radius * 2f, radius * 2f),
                    style = Stroke(strokeWidth, cap = StrokeCap.Round)
                )
            }
            // The thumb follows the animated angle rather than minutes, so it moves together with
            // the arc. It is drawn as an outer circle of stroke-width radius with a
            // surface-coloured centre half that size.
            val radians = Math.toRadians(angle.toDouble())
            val thumbCenter = center + Offset((cos(radians) * radius).toFloat(), (sin(radians) * radius).toFloat())
            drawCircle(color = onSurfaceVariant, radius = strokeWidth, center = thumbCenter)
            drawCircle(color = surface, radius = strokeWidth / 2f, center = thumbCenter)
        }

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = minutes.toString(),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Normal,
                style = MaterialTheme.typography.displayMedium
            )
            // Russian plural forms: 1 takes "минута", 2..4 take "минуты", and 5..20 take "минут",
            // which covers 11..14. Above 20 the last digit decides, so 21 → "минута", 23 →
            // "минуты", 25 → "минут", except that 111..114 take "минут".
            val unit = if (minutes == 1) {
                "минута"
            } else if (minutes in 2..4) {
                "минуты"
            } else if (minutes in 5..20 || minutes % 100 in 11..14) {
                "минут"
            } else {
                // Also reached for 0, whose last digit 0 falls through to the third form.
                when (minutes % 10) {
                    1 -> "минута"
                    in 2..4 -> "минуты"
                    else -> "минут"
                }
            }
            Text(
                text = unit,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * A row of shuffle, previous, a 64 dp play/pause box, next and repeat, each firing a confirm
 * haptic before its callback. The box's corners animate over 100 ms between 16 dp when paused and
 * 32 dp, half its size, when playWhenReady is true. That turns it from a rounded square into a
 * circle.
 */
@Composable
fun PlayerControls(playWhenReady: Boolean, shuffle: Boolean, repeatMode: Int, onShuffleClick: () -> Unit, onPreviousClick: () -> Unit, onPlayClick: () -> Unit, onNextClick: () -> Unit, onRepeatClick: () -> Unit, modifier: Modifier = Modifier) {
    val view = LocalView.current
    val transition = updateTransition(playWhenReady, label = "shouldBePlaying")
    val cornerRadius by transition.animateDp(
        transitionSpec = { tween(durationMillis = 100, easing = LinearEasing) }
    ) { shouldBePlaying -> if (shouldBePlaying) 32.dp else 16.dp }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Shuffle uses one icon for both states and shows the off state only through the secondary
        // tint and 45% opacity.
        PlayerIconButton(
            {
                view.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
                onShuffleClick()
            },
            R.drawable.ic_vec_vk_shuffle_on,
            if (shuffle) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondary,
            Modifier
                .weight(1f)
                .alpha(if (!shuffle) 0.45f else 1f)
                .size(24.dp)
        )
        PlayerIconButton(
            {
                view.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
                onPreviousClick()
            },
            R.drawable.ic_vec_skip_back,
            MaterialTheme.colorScheme.onBackground,
            Modifier
                .weight(1f)
                .size(32.dp)
        )
        Spacer(Modifier.width(8.dp))
        // clip comes before clickable and background, so both the ripple and the fill follow the
        // animated corner shape.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(cornerRadius))
                .clickable {
                    view.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
                    onPlayClick()
                }
                .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                .size(64.dp)
        ) {
            Image(
                painter = painterResource(if (playWhenReady) R.drawable.ic_vec_round_pause else R.drawable.ic_vec_round_play_arrow),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(32.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
        }
        Spacer(Modifier.width(8.dp))
        PlayerIconButton(
            {
                view.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
                onNextClick()
            },
            R.drawable.ic_vec_skip_forward,
            MaterialTheme.colorScheme.onBackground,
            Modifier
                .weight(1f)
                .size(32.dp)
        )
        // repeatMode uses Media3's Player values: 0 is off, 1 is repeat one and 2 is repeat all,
        // each with its own icon. Only off is dimmed and tinted secondary.
        PlayerIconButton(
            {
                view.performHapticFeedback(HapticFeedbackConstantsCompat.CONFIRM)
                onRepeatClick()
            },
            when (repeatMode) {
                0 -> R.drawable.exo_controls_repeat_off
                1 -> R.drawable.exo_controls_repeat_one
                2 -> R.drawable.exo_controls_repeat_all
                else -> 0
            },
            if (repeatMode == 0) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.primary,
            Modifier
                .weight(1f)
                .alpha(if (repeatMode == 0) 0.45f else 1f)
                .size(24.dp)
        )
    }
}

/**
 * Shows the title and artist as single-line marquees above the seek bar and the transport
 * controls, with spacer weights 1, 0.5, 1 and 1 sharing the free height. Draws nothing when no
 * player is provided.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TrackInfoWithSeekBar(title: String, artist: String, isPlaying: Boolean, positionMs: Long, bufferedMs: Long, durationMs: Long, modifier: Modifier = Modifier) {
    val player = LocalPlayer.current ?: return
    // The callbacks read currentPlayer, so a lambda kept from an earlier composition still reaches
    // the newest player.
    val currentPlayer by rememberUpdatedState(player)
    // Shuffle and repeat are read from the player only on first composition. From then on this
    // state leads, and the effects below push every change into the player, including once on
    // start with the value just read.
    val repeatMode = remember { mutableIntStateOf(player.repeatMode) }
    val shuffle = remember { mutableStateOf(player.shuffleModeEnabled) }

    LaunchedEffect(shuffle.value) {
        player.shuffleModeEnabled = shuffle.value
    }
    LaunchedEffect(repeatMode.intValue) {
        player.repeatMode = repeatMode.intValue
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1f))
        Text(
            text = title,
            modifier = Modifier.basicMarquee(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = artist,
            modifier = Modifier.basicMarquee(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(Modifier.weight(0.5f))
        // onDragEnd receives a position in milliseconds, which fits the player's seekTo(Long)
        // within the current item.
        SeekBarWithTimes(
            position = positionMs,
            buffered = bufferedMs,
            duration = durationMs,
            onDragEnd = player::seekTo,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.weight(1f))
        // Repeat cycles 0 → 1 → 2 → 0 through (mode + 1) % 3. Play/pause checks the player's own
        // isPlaying at tap time, not the isPlaying argument, which comes from a poll up to 500 ms
        // old.
        PlayerControls(
            playWhenReady = isPlaying,
            shuffle = shuffle.value,
            repeatMode = repeatMode.intValue,
            onShuffleClick = { shuffle.value = !shuffle.value },
            onPreviousClick = { currentPlayer.seekToPrevious() },
            onPlayClick = {
                if (currentPlayer.isPlaying) currentPlayer.pause() else currentPlayer.play()
            },
            onNextClick = { currentPlayer.seekToNext() },
            onRepeatClick = { repeatMode.intValue = (repeatMode.intValue + 1) % 3 },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.weight(1f))
    }
}

/**
 * Landscape arrangement. The cover pager and first share a row that fills the height above second.
 * The pager's weight of 0.66 against first's 1 gives the cover about 40% of the width (0.66 /
 * 1.66).
 */
@Composable
fun SplitLayout(
    first: @Composable (Modifier) -> Unit,
    second: @Composable (Modifier) -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .padding(top = 32.dp)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(0.66f)
                    .padding(bottom = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                QueuePager(Modifier.padding(horizontal = 16.dp))
            }
            first(
                Modifier
                    .padding(vertical = 8.dp)
                    .fillMaxHeight()
                    .weight(1f)
            )
        }
        second(Modifier.fillMaxWidth())
    }
}

/**
 * The now-playing page. It collects progress and the current media item from the player, works out
 * whether the track is local and liked, and hands the info and action slots to the layout for the
 * current orientation. It draws nothing when there is no player or no current media item.
 */
@Composable
fun PlayerContent(viewModel: PlayerViewModel) {
    val player = LocalPlayer.current ?: return
    // Polls every 500 ms while in composition and restarts when player changes. Position,
    // duration, buffered position and isPlaying are all read fresh on each tick.
    val progress by produceState(
        PlayerProgress(player.currentPosition, player.duration, player.bufferedPosition, player.isPlaying, false),
        player
    ) {
        while (isActive) {
            value = PlayerProgress(player.currentPosition, player.duration, player.bufferedPosition, player.isPlaying, false)
            delay(500)
        }
    }
    // neverEqualPolicy makes every transition trigger recomposition, even when the new item equals
    // the old one, as when the same item repeats.
    val mediaItemState = remember { mutableStateOf(player.currentMediaItem, neverEqualPolicy()) }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItemState.value = player.currentMediaItem
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // Everything below needs a media item, so with none the page stays empty.
    val mediaItem = mediaItemState.value ?: return

    val audio = PlayerUtils.currentAudio(player)
    // A null audio counts as local, which disables the broadcast button in TrackActionsRow.
    val isLocal = audio is DeviceAudio || audio == null
    // Recomputed for each new track id. An AudioEntity counts as liked if the database count for
    // it and the current user is above 0, or if the media extras carry liked = true; other audio
    // types start unliked.
    val liked = remember(audio?.id()) {
        if (audio is AudioEntity) {
            val dao = AppContext.database.audioDao()
            val inLibrary = dao.count(audio.id, audio.ownerId, AppSettings.userId) > 0
            val extras = player.mediaMetadata.extras
            val likedByExtras = extras?.getBoolean("liked") ?: false
            mutableStateOf(inLibrary || likedByExtras)
        } else {
            mutableStateOf(false)
        }
    }

    val info: @Composable (Modifier) -> Unit = { modifier ->
        val metadata = mediaItem.mediaMetadata
        TrackInfoWithSeekBar(
            title = metadata.title?.toString().orEmpty(),
            artist = metadata.artist?.toString().orEmpty(),
            isPlaying = progress.isPlaying,
            positionMs = progress.position,
            bufferedMs = progress.bufferedPosition,
            durationMs = progress.duration,
            modifier = modifier
        )
    }
    // Like hands the view model the value from before the tap, then flips the local state so the
    // icon changes at once. Dislike only skips to the next item.
    val actions: @Composable (Modifier) -> Unit = { modifier ->
        TrackActionsRow(
            isLocal = isLocal,
            liked = liked.value,
            onPressLike = {
                viewModel.toggleLike(audio, liked.value)
                liked.value = !liked.value
            },
            onPressDislike = { player.seekToNext() },
            modifier = modifier
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // Landscape uses the side-by-side SplitLayout, and every other orientation uses the
        // stacked SectionLayout.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            SplitLayout(info, actions)
        } else {
            SectionLayout(info, actions)
        }
    }
}

/**
 * The queue page. It collects the query, items, sort order and shuffle seed from the view model as
 * state and passes them, with the list and selection state and the view model's actions, to the
 * shared AudioListScreen. A sort order other than 0 and a shuffle seed above 0 are passed as
 * flags, and playing an item hands over the whole current list together with the tapped audio.
 */
@Composable
fun PlaybackQueueScreen(viewModel: QueueViewModel) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    val listState = rememberLazyListState()
    val selectionMode = remember { mutableStateOf(false) }
    val query by viewModel.query.collectAsState()
    // Search visibility lives here. The open and close callbacks set it to true and false.
    val searchVisible = remember { mutableStateOf(false) }
    val items by viewModel.items.collectAsState()
    val sortOrder by viewModel.sortOrder.collectAsState()
    val shuffleSeed by viewModel.shuffleSeed.collectAsState()

    AudioListScreen(
        -1,
        AppContext.context.getString(R.string.playback_queue),
        false,
        null,
        null,
        false,
        false,
        items,
        viewModel.selection,
        listState,
        selectionMode.value,
        {},
        false,
        null,
        searchVisible.value,
        query,
        sortOrder != 0,
        shuffleSeed > 0L,
        viewModel::changeSearchText,
        { searchVisible.value = true },
        { searchVisible.value = false },
        {},
        {},
        viewModel::changeShuffle,
        viewModel::changeSortOrder,
        { audio -> viewModel.play(items, audio) },
        viewModel::showArtistsCard,
        viewModel::add,
        { audio -> viewModel.playNext(audio) },
        viewModel::download,
        { audio -> viewModel.share(context, audio) },
        {},
        viewModel::saveToCache,
        viewModel::deleteFromCache,
        { audio -> viewModel.setAsRingtone(context, audio) },
        viewModel::copyTitle,
        viewModel::copyLink,
        { audio -> navController.openArtist(audio) },
        { audio -> navController.openAlbum(audio) },
        viewModel::showBitrate,
        viewModel::delete,
        navController::navigateUp,
        viewModel.events,
        null
    )
}

/**
 * A two-page pager with the player on page 0 and the queue on page 1, padded above the navigation
 * bar inset. Setting beyondViewportPageCount to the page count keeps both pages composed while off
 * screen, so each keeps its state across swipes.
 */
@Composable
fun QueueSheet(viewModel: PlayerViewModel, queueViewModel: QueueViewModel) {
    LocalPlayer.current
    val pagerState = rememberPagerState(pageCount = { 2 })

    HorizontalPager(
        state = pagerState,
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
        beyondViewportPageCount = pagerState.pageCount
    ) { page ->
        when (page) {
            0 -> PlayerContent(viewModel)
            else -> PlaybackQueueScreen(queueViewModel)
        }
    }
}

/**
 * Portrait arrangement, from top to bottom: the cover pager (weight 1.25), first (weight 1), then
 * second at its own height. The cover therefore gets 1.25/2.25, about 56%, of the height left
 * after second and the 54 dp top padding.
 */
@Composable
fun SectionLayout(first: @Composable (Modifier) -> Unit,
                  second: @Composable (Modifier) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 54.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.weight(1.25f),
            contentAlignment = Alignment.Center
        ) {
            QueuePager(Modifier.padding(horizontal = 32.dp, vertical = 8.dp))
        }
        first(
            Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
                .weight(1f)
        )
        second(Modifier.fillMaxWidth())
    }
}

/**
 * A small chip that shows a number. Selected chips switch to the primary-container colours and
 * bold text.
 */
@Composable
fun SelectableChip(count: Int, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }

    Surface(
        onClick = onClick,
        modifier = modifier.height(36.dp),
        shape = MaterialTheme.shapes.small,
        color = containerColor
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = count.toString(),
                color = contentColor,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * Lets the user pick a delay by dragging the dial or tapping a preset chip, and both write the
 * same selected value. OK passes that value to onDelayClicked, while Cancel and an outside dismiss
 * call onDismissRequest without a value.
 */
@Composable
fun SleepTimerDialog(
    onDismissRequest: () -> Unit,
    onDelayClicked: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val options = listOf(5, 10, 15, 30, 45, 60, 90, 120)
    // Starts at 30 minutes, which is one of the chips, so that chip is highlighted when the dialog
    // opens. A drag can set any value from 0 to 120, including 0, and OK passes it on unchanged.
    val selected = remember { mutableIntStateOf(30) }
    // True from the first drag move until the drag ends, which makes the dial follow the finger
    // with no animation. Chip taps leave it false, so the dial animates to the new value.
    val dragging = remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onDelayClicked(selected.intValue) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = {
            Text(stringResource(R.string.sleep_timer))
        },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                SleepTimerProgress(
                    minutes = selected.intValue,
                    onValueChange = {
                        selected.intValue = it
                        dragging.value = true
                    },
                    onDelayClicked = { dragging.value = false },
                    enabled = dragging.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                )
                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A chip shows as selected only when the dial value equals it exactly, so a
                    // dragged value such as 37 highlights none.
                    options.forEach { option ->
                        SelectableChip(
                            count = option,
                            selected = selected.intValue == option,
                            onClick = { selected.intValue = option }
                        )
                    }
                }
            }
        },
        shape = RoundedCornerShape(28.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )
}

/**
 * Shows the cover art of each queue item in a pager that only the player moves. User swipes are
 * off, and the page follows the current media item index. The page count comes from the player
 * through the lambda rather than a fixed number.
 */
@Composable
fun QueuePager(modifier: Modifier = Modifier) {
    val player = LocalPlayer.current ?: return
    val scope = rememberCoroutineScope()
    val currentIndex = remember { mutableIntStateOf(player.currentMediaItemIndex) }
    val pagerState = rememberPagerState(initialPage = currentIndex.intValue) { player.mediaItemCount }

    // Snaps once to the index the player reports when the effect starts, which covers any change
    // between remember and this effect.
    LaunchedEffect(pagerState) {
        pagerState.scrollToPage(player.currentMediaItemIndex)
    }
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            // Each transition stores the new index and launches the page animation in the
            // composition's scope, because the listener itself does not run in a coroutine.
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                currentIndex.intValue = player.currentMediaItemIndex
                scope.launch { pagerState.animateScrollToPage(currentIndex.intValue) }
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // One placeholder serves both while an image loads and when it fails.
    val placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = false
    ) { page ->
        AsyncImage(
            model = player.getMediaItemAt(page).mediaMetadata.artworkUri,
            contentDescription = null,
            modifier = modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(12.dp)),
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * A slider with the elapsed and total times below it. While dragging, the slider shows the drag
 * position kept here instead of the player's position. On release the player seeks there once, and
 * the local value is cleared so the slider follows position again.
 */
@Composable
fun SeekBarWithTimes(position: Long, buffered: Long, duration: Long, onDragEnd: (Long) -> Unit, modifier: Modifier = Modifier) {
    val builder = StringBuilder()
    // Locale.ROOT keeps the digits and separators of the times the same in every device locale.
    // The builder and formatter are shared by both time texts.
    val formatter = Formatter(builder, Locale.ROOT)
    // Position under the finger while dragging, null otherwise
    val dragPosition = remember { mutableStateOf<Long?>(null) }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fraction from the slider becomes milliseconds as fraction × duration, so 0.25 of a 200
        // 000 ms track is 50 000 ms.
        SeekSlider(
            dragPosition.value ?: position,
            buffered,
            duration,
            { value: Long -> dragPosition.value = value },
            { fraction: Float -> dragPosition.value = (fraction * duration).toLong() },
            {
                // Seeks only when a drag value was recorded, so a release with none leaves
                // playback where it is.
                dragPosition.value?.let(onDragEnd)
                dragPosition.value = null
            },
            MaterialTheme.colorScheme.onBackground,
            MaterialTheme.colorScheme.surfaceVariant,
            shape = RoundedCornerShape(8.dp)
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = Util.getStringForTime(builder, formatter, position),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            // The total is hidden while the duration is C.TIME_UNSET, Media3's value for an
            // unknown duration.
            if (duration != C.TIME_UNSET) {
                Text(
                    text = Util.getStringForTime(builder, formatter, duration),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
