/*
 * Lazy list item content with two modes chosen by constructor. The first constructor (mode 0)
 * treats the list as strings and shows a SearchQueryRow for the item at the given index. The
 * second constructor (mode 1) treats the list as PlaylistEntity rows and shows a playlistCard.
 * Field use differs by mode: $openPost holds a ValueCallback in mode 0 but the query String in
 * mode 1. $onClick holds the constructor's third argument in mode 1. Both paths use the same
 * changed-flag and skip logic.
 */
package app.playlist;

import app.data.QueryModel;
import app.playlist.ui.PlaylistEntityInvoker;
import app.playlist.ui2.PlaylistComponents;

import audiocache.PlaylistFormatter;

import base.Unit;

import functions.Function0;
import functions.Function4;
import functions.ValueCallback;

import lazyitems.HashCombiner;

import runtime.Composer;
import runtime.ComposerEmpty;

import ru.torsalia.garraro.data.db.entity.PlaylistEntity;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistItemContent implements Function4 {

    /**
     * Only values 0 and 1 are set, and any value other than 0 takes the playlist path.
     */
    public final int $classId;
    public final List $rawItems;
    public final ValueCallback $onClick;
    public final Object $openPost;

    public PlaylistItemContent(ArrayList rawItems, ValueCallback onClick, ValueCallback openPost) {
        this.$classId = 0;
        this.$rawItems = rawItems;
        this.$onClick = onClick;
        this.$openPost = openPost;
    }

    public PlaylistItemContent(List items, String query, ValueCallback onQueryChange) {
        this.$classId = 1;
        this.$rawItems = items;
        this.$openPost = query;
        this.$onClick = onQueryChange;
    }

    @Override
    public final Object invoke(Object field, Object field2, Object field3, Object field4) {
        switch (this.$classId) {
            case 0: {
                QueryModel items = (QueryModel) field;
                int index = ((Number) field2).intValue();
                Composer $changed = (Composer) field3;
                int $dirty1 = ((Number) field4).intValue();
                int $dirty2 = $dirty1;
                // Bits 6 cover the items argument and bits 48 cover the index. When the caller
                // left them clear, the composer compares each value itself: 4 or 32 means changed,
                // 2 or 16 means the same.
                if (($dirty1 & 6) == 0) {
                    $dirty2 |= $changed.changed(items) ? 4 : 2;
                }
                if (($dirty1 & 48) == 0) {
                    $dirty2 |= $changed.changed(index) ? 32 : 16;
                }
                // Skips only when the masked flags equal 146. For example, items the same (2),
                // index the same (16), bit 128 from the caller and bit 0 clear give 146.
                if ($changed.shouldExecute($dirty2 & 1, (($dirty2 & 147) != 146))) {
                    // Index must be within the list, or get throws IndexOutOfBoundsException. Each
                    // element must be a String.
                    String query = (String) this.$rawItems.get(index);
                    $changed.startReplaceableGroup(675542263);
                    // The item scope is turned into a modifier through HashCombiner.toModifier,
                    // and the row gets both stored callbacks.
                    SearchQueryRow.show(query, this.$onClick, (ValueCallback) this.$openPost, HashCombiner.toModifier(items), $changed, 0);
                    $changed.endGroup(false);
                } else {
                    $changed.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                QueryModel items2 = (QueryModel) field;
                int index2 = ((Number) field2).intValue();
                Composer $changed = (Composer) field3;
                int $dirty1 = ((Number) field4).intValue();
                int $dirty2 = $dirty1;
                if (($dirty1 & 6) == 0) {
                    $dirty2 |= $changed.changed(items2) ? 4 : 2;
                }
                if (($dirty1 & 48) == 0) {
                    $dirty2 |= $changed.changed(index2) ? 32 : 16;
                }
                if ($changed.shouldExecute($dirty2 & 1, (($dirty2 & 147) != 146))) {
                    // Elements must be PlaylistEntity in this mode, or the cast throws
                    // ClassCastException.
                    PlaylistEntity item = (PlaylistEntity) this.$rawItems.get(index2);
                    $changed.startReplaceableGroup(215187853);
                    String title = item.getTitle();
                    String subtitle = PlaylistFormatter.subtitle(item);
                    String photo = item.getPhoto();
                    List<String> thumbs = item.getThumbs();
                    // In this mode $openPost holds the query string passed to the second
                    // constructor.
                    String query = (String) this.$openPost;
                    ValueCallback onClick = this.$onClick;
                    // The non-short-circuit | makes both checks run on every pass, so the composer
                    // sees the same sequence of calls each time.
                    boolean invalid = $changed.changed(onClick) | $changed.changedInstance(item);
                    Object remembered = $changed.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.INSTANCE) {
                        // Rebuilt only when the callback or the entity changed. Otherwise the
                        // remembered invoker is reused, and playlistCard gets the same Function0
                        // instance.
                        remembered = new PlaylistEntityInvoker(2, onClick, item);
                        $changed.updateRememberedValue(remembered);
                    }
                    PlaylistComponents.playlistCard(title, subtitle, photo, thumbs, query, (Function0) remembered, $changed, 0);
                    $changed.endGroup(false);
                } else {
                    $changed.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
