/*
 * Renders a friends list screen from FriendsViewModel state as rows of users. ProfileScreen
 * collects the loading, list and query flows, remembers a map of track counts keyed by user id and
 * the scroll state, and passes them to ProfileContent. ProfileContent shows three placeholder rows
 * while loading with no items, and otherwise ItemsList. ItemsList casts each item to UserEntity
 * and builds a UserHeader, which highlights query matches and shows MusicCountBadge only for a
 * known count.
 */
package app.profile.ui

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.torsalia.garraro.R
import app.util2.HighlightedSubtitle
import app.util2.HighlightedTitle
import app.util2.SubtitleText
import app.util2.TitleText
import app.util2.highlightMatch
import app.util2.placeholderModifier
import app.viewmodel.FriendsViewModel
import app.viewmodel.LoadState
import ru.torsalia.garraro.data.db.entity.UserEntity

@Composable
fun MusicCountBadge(
    count: Int,
    modifier: Modifier = Modifier
) {
    // The percentage is of the smaller side, so at the 32dp minimum height the corners are about
    // 12.8dp. Clip and border share this shape so the outline follows the clipped background.
    val shape = RoundedCornerShape(40)
    Row(
        modifier = modifier
            .heightIn(min = 32.dp)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_vec_music),
            contentDescription = "",
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(Modifier.size(2.dp))
        // The count is printed as-is on one line and ellipsized if the badge is squeezed.
        Text(
            text = count.toString(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Строка пользователя — аватар, имя, никнейм, счётчик треков.
 */
@Composable
fun UserHeader(
    avatarUrl: String,
    name: String,
    nickname: String,
    musicCount: Int,
    query: String,
    onClick: () -> Unit
) {
    val view = LocalView.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clickable {
                // Haptic feedback is sent through the row's view first, then the caller's onClick
                // runs.
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                onClick()
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same drawable serves as placeholder and error image, so an empty or failing
        // avatarUrl still shows the placeholder avatar. A loaded image fades in.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(avatarUrl)
                .placeholder(R.drawable.user_avatar_placeholder)
                .error(R.drawable.user_avatar_placeholder)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.avatar_size))
                .clip(RoundedCornerShape(50))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The weight gives this column all width left after the avatar, spacers and badge, so long
        // names take the squeeze instead of the badge.
        Column(modifier = Modifier.weight(1f)) {
            HighlightedTitle(
                text = highlightMatch(name, query)
            )
            Spacer(Modifier.height(2.dp))
            HighlightedSubtitle(
                text = highlightMatch(nickname, query)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // -1 means no count is known and the badge stays hidden. Any other value, including 0,
        // animates the badge in.
        AnimatedVisibility(
            visible = musicCount != -1,
            label = "audios_counts_visibly"
        ) {
            MusicCountBadge(count = musicCount)
        }
    }
}

/** Заглушка строки пользователя на время загрузки. */
@Composable
fun PreviewProfileHeader() {
    // One placeholder modifier is shared by the avatar box and both text lines, so all three get
    // the same loading look.
    val placeholder = placeholderModifier()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the real avatar's size and circular clip, so rows keep their layout when data
        // replaces the placeholders.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.avatar_size))
                .clip(RoundedCornerShape(50))
                .then(placeholder)
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column {
            // The text only sets how wide the placeholder block is drawn.
            TitleText(text = "Иван Петров", modifier = placeholder)

            Spacer(modifier = Modifier.height(2.dp))

            SubtitleText(text = "@ivan.petrov", modifier = placeholder)
        }
    }
}

/**
 * Список элементов.
 */
@Composable
fun ItemsList(
    list: List<Any>,
    map: Map<String, Any>,
    query: String,
    lazyState: LazyListState,
    onItemClick: (Any) -> Unit
) {
    LazyColumn(
        state = lazyState,
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Every item is cast to UserEntity; an item of any other type throws ClassCastException.
        items(list) { item ->
            val user = item as UserEntity
            // The name comes from the entity's toString() and the nickname is "@" plus screenName.
            // The count is looked up by the id's string form, e.g. id 42 gives key "42"; a missing
            // key or a non-Int value yields -1, which hides the badge.
            UserHeader(user.photoMedium.orEmpty(), user.toString(), "@" + user.screenName, map[user.id.toString()] as? Int ?: -1, query) { onItemClick(user) }
        }
    }

}

/** Список-заглушка, пока данные загружаются. */
@Composable
fun EmptyState() {
    LazyColumn(
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // A fixed three placeholder rows fill the screen while loading.
        items(3) { PreviewProfileHeader() }
    }


}

/**
 * Корневой экран: собирает состояние из ViewModel и отрисовывает список.
 */
@Composable
fun ProfileScreen(
    viewModel: FriendsViewModel,
    modifier: Modifier,
    onItemClick: (Any) ->Unit
) {
    // The loading state reads as IDLE until the flow emits.
    val loading by viewModel.loading.collectAsState(LoadState.IDLE)
    val uiState by viewModel.uiState.collectAsState()
    val queryText by viewModel.queryFlow.collectAsState()

    // Remembered so the counts survive recomposition; it is passed down read-only as a Map.
    val map = remember { mutableStateMapOf<String, Any>() }
    val lazyState = rememberLazyListState()
    LaunchedEffect(Unit) { if (viewModel.userId != null) viewModel.userId!! }
    // Reacts to the list size changing: resets per-item state and scroll when it empties
    LaunchedEffect(lazyState, (uiState as List<*>).size) {
        if ((uiState as List<*>).isEmpty()) {
            map.clear()
            // scrollToItem suspends, which is why the reset runs inside the effect, and it
            // restarts whenever the list size changes.
            lazyState.scrollToItem(0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val list = uiState as List<Any>
    // Placeholders appear only when loading and the list is empty, so a reload over existing items
    // keeps them on screen.
    val isLoading = (loading == LoadState.LOADING) && list.isEmpty()

    ProfileContent(
        list = list,
        loading = isLoading,
        query = queryText,
        map = map,
        lazyState = lazyState,
        onItemClick = onItemClick,
        modifier = modifier
    )
}

/** Содержимое экрана на фоне темы. */
@Composable
fun ProfileContent(
    list: List<Any>,
    loading: Boolean,
    query :String,
    map: Map<String, Any>,
    lazyState: LazyListState,
    onItemClick: (Any) ->Unit,
    modifier: Modifier,
    ) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // The choice is made on every recomposition, so the screen switches to ItemsList as soon
        // as either condition turns false.
        if (loading) {
            EmptyState()
        } else {
            // The lazyState is hoisted in ProfileScreen, so the scroll position is kept when the
            // list comes back after the placeholders.
            ItemsList(list = list, map=map, lazyState = lazyState, onItemClick = onItemClick, query = query)
        }
    }
}
