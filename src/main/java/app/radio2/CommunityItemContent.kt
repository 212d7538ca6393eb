/*
 * Renders one row of a lazy list for the item at a given index: a country row in mode 0 and a
 * community row in any other mode. Each call first folds the item scope and the index into a
 * change mask. It then either emits the row or, when N returns false, calls Q. The click handler
 * is kept across calls through K and h0, and ListItemsBuilder passes in the same items list that
 * it counts.
 */
package app.radio2

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui.wrappers.ArgLambda
import app.util2.ComposeItems
import app.util2.SimpleItems
import j1.*
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.CommunityEntity

@Suppress("UNCHECKED_CAST")
class CommunityItemContent(
    private val items: List<*>,
    private val onClick: (Any?) -> Any?,
    private val mode: Int,
) : Function4<k0.c_2, Int, r_2, Int, Unit> {

    /**
     * index must be valid for items, and the element must be a CountryEntity in mode 0 and a
     * CommunityEntity otherwise, or the cast throws ClassCastException.
     */
    override fun invoke(o: k0.c_2, index: Int, composer: r_2, n: Int) {

        when (mode) {
            // With n = 0 the mask gets 4 or 2 from f(o) plus 16 or 32 from d(index). For example 4
            // or 32 = 36, and 36 and 0x93 is 0, which is not 146, so the row is emitted.
            0 -> {
                // Compose change flags for the item scope and the index.
                var dirty = if ((n and 6) == 0) n or (if (composer.f(o)) 4 else 2) else n
                if ((n and 0x30) == 0) {
                    dirty = dirty or (if (!composer.d(index)) 16 else 32)
                }
                // The second argument is false only when the masked bits equal 146, meaning bits
                // 128, 16 and 2. The computed flags never set bit 128, so this needs it already in
                // n, as with n = 146.
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    items[index].run {
                        this as CountryEntity
                        composer.W(470743024)

                        val changed = composer.f(onClick) or composer.f(this)
                        var onItemClick = composer.K()
                        // A new ArgLambda wrapping onClick and this item is built only when the
                        // callback or the item reports a change, or when K returns m_2.a.
                        // Otherwise the handler stored earlier is reused.
                        if (changed || onItemClick === m_2.a) {
                            onItemClick = ArgLambda(4, onClick, this)
                            composer.h0(onItemClick)
                        }
                        SimpleItems(
                            name,
                            countryCode,
                            icon,
                            onItemClick as (Any?) -> Any?,
                            composer,
                            0
                        )
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
            }

            else -> {
                var dirty = if ((n and 6) == 0) n or (if (!composer.f(o)) 2 else 4) else n
                if ((n and 0x30) == 0) {
                    dirty = dirty or (if (!composer.d(index)) 16 else 32)
                }
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    items[index].run {
                        this as CommunityEntity
                        composer.W(1492223381)

                        val key = id
                        // A missing photo becomes an empty string, so PreferenceItem gets a
                        // non-null String for the icon.
                        val icon = photo ?: ""
                        val title = toString()
                        // The member count is grouped using the default locale and joined by a
                        // bullet to the localized type label. For membersCount 12345 and type 2,
                        // an English locale gives "12,345 • " followed by the type_event text. Any
                        // type other than 0, 1 or 2 falls back to type_group.
                        val summary = "${"%,d".format(membersCount)} • ${
                            (composer.j(LocalContext) as Context).getString(
                                when (type) {
                                    0 -> R.string.type_group
                                    1 -> R.string.type_page
                                    2 -> R.string.type_event
                                    else -> R.string.type_group
                                }
                            )
                        }"
                        val changed = composer.f(onClick) or composer.h(this)
                        var onItemClick = composer.K()
                        if (changed || onItemClick === m_2.a) {
                            onItemClick = ArgLambda(16, onClick, this)
                            composer.h0(onItemClick)
                        }
                        composer.runComposable {
                            ComposeItems.PreferenceItem(
                                key,
                                icon,
                                title,
                                summary,
                                onItemClick as (Int) -> Unit
                            )
                        }
                        composer.p(false)
                    }
                } else {
                    composer.Q()
                }
            }
        }


    }

}
