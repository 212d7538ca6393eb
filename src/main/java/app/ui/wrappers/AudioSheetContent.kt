/*
 * Renders the content for one AudioEntity through a single function object whose kind field picks
 * the branch. Kind 0 prepares a measure policy, local map and modifier through p2 and j1.b_2.z. It
 * then places a BottomSheetCard whose content is a new AudioSheetContent with the same fields and
 * kind 1. Any other kind emits titled cards: an album card when audio.album is set, then artist
 * cards. Each card reuses the click action read back from p2.K() unless the checks over its
 * captured values ask for a new one.
 */
package app.ui.wrappers

import app.util2.BottomSheetCard
import app.util2.showTitledCard
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity

/**
 * Only 0 selects the card wrapper. Every other value, not only 1, selects the card list in the
 * else branch.
 */
class AudioSheetContent(
    val audio: AudioEntity,
    val host: pk.y_2,
    val callbacks: f1.c6_2,
    val onPlay: () -> Unit,
    val onArtistClick: (ArtistEntity) -> Unit,
    val onAlbumClick: (AudioEntity) -> Unit,
    val kind: Int,
) : (i0.r_2, j1.r_2, Int) -> Unit {

    override fun invoke(p1: i0.r_2, p2: j1.r_2, p3: Int) {
        when (kind) {
            0 -> {
                // The second argument is false only when the 0x01 and 0x10 bits of p3 equal 16.
                // For example, p3 = 16 gives 0 and false, and p3 = 17 gives 1 and true. When p2.N
                // returns false, only p2.Q() runs.
                if (p2.N(p3 and 1, (p3 and 0x11) != 16)) {
                    val measurePolicy = i0.o_2.a(i0.h_2.c, w1.c_2.n, p2, 0)
                    val keyHash = p2.T
                    // Folds the Long into an Int by xoring its halves. For example,
                    // 0x0000000100000002 xor 0x1 keeps low bits 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p2.l()
                    val modifier = w1.o_2.b
                    val materialized = w1.a_2.c(p2, modifier)
                    val factory = v2.j_2.b
                    p2.a0()
                    if (p2.S) {
                        p2.k(factory)
                    } else {
                        p2.k0()
                    }
                    j1.b_2.z(v2.j_2.f, p2, measurePolicy)
                    j1.b_2.z(v2.j_2.e, p2, localMap)
                    val setKeyHash = v2.j_2.g
                    // w2.w_2.p runs only when p2.S is set or p2.K() returns a different Int, so an
                    // unchanged hash skips the write.
                    if (p2.S || p2.K() != compositeKeyHash) {
                        w2.w_2.p(compositeKeyHash, p2, compositeKeyHash, setKeyHash)
                    }
                    j1.b_2.z(v2.j_2.d, p2, materialized)
                    val padding = 16f
                    // The content lambda is this class again with kind 1, so the card list comes
                    // from the else branch drawn inside this card.
                    BottomSheetCard(
                        androidx.compose.foundation.layout.a_2.n(modifier, padding, 0.0f, padding, padding, 2),
                        r1.d_2.e(
                            -831693681,
                            AudioSheetContent(audio, host, callbacks, onPlay, onArtistClick, onAlbumClick, 1),
                            p2
                        ),
                        p2,
                        54
                    )
                    i0.c_2.c(p2, i0.c_2.k(modifier))
                    p2.p(true)
                } else {
                    p2.Q()
                }
            }
            else -> {
                if (p2.N(p3 and 1, (p3 and 0x11) != 16)) {
                    val album = audio.album
                    val empty = j1.m_2.a
                    // Each branch passes its own constant to p2.W and ends with p2.p(false). Every
                    // path, including a missing album, makes one call of each, and the artist
                    // branches follow the same pairing.
                    if (album == null) {
                        p2.W(679920347)
                        p2.p(false)
                    } else {
                        p2.W(679920348)
                        val title = album.title
                        // Kotlin's or does not short-circuit, so every p2.h and p2.f call runs on
                        // each pass, even after one returns true.
                        val invalid = p2.h(host) or p2.f(callbacks) or p2.f(onPlay) or
                                p2.f(onAlbumClick) or p2.h(audio)
                        var onClick = p2.K()
                        // A new action is built and handed to p2.h0 when any check is true or the
                        // cached value is the j1.m_2.a marker. Otherwise the earlier action is
                        // reused.
                        if (invalid || onClick === empty) {
                            val action = AudioClickAction(onAlbumClick, audio, host, callbacks, onPlay, 0)
                            p2.h0(action)
                            onClick = action
                        }
                        showTitledCard(R.drawable.ic_vec_album, title, null, 0L, 0L, onClick as () -> Unit, p2, 6, 28)
                        p2.p(false)
                    }
                    // An empty artists list yields one card with the plain audio.artist string and
                    // an AudioClickAction whose last argument is 1. Otherwise each ArtistEntity
                    // gets its own card.
                    if (audio.artists.isEmpty()) {
                        p2.W(680286365)
                        val artistName = audio.artist
                        val invalid = p2.h(host) or p2.f(callbacks) or p2.f(onPlay) or
                                p2.f(onArtistClick) or p2.h(audio)
                        var onClick = p2.K()
                        if (invalid || onClick === empty) {
                            val action = AudioClickAction(onArtistClick, audio, host, callbacks, onPlay, 1)
                            p2.h0(action)
                            onClick = action
                        }
                        showTitledCard(
                            R.drawable.ic_vec_music_mic_outline, artistName, null, 0L, 0L,
                            onClick as () -> Unit, p2, 6, 28
                        )
                        p2.p(false)
                    } else {
                        p2.W(680941209)
                        // The cache check runs once per artist, so three artists mean three p2.K()
                        // reads, in list order.
                        for (artist in audio.artists) {
                            val name = artist.name
                            val invalid = p2.h(host) or p2.f(callbacks) or p2.f(onPlay) or
                                    p2.f(onArtistClick) or p2.h(artist)
                            var onClick = p2.K()
                            if (invalid || onClick === empty) {
                                val action = ArtistClickAction(onArtistClick, artist, host, callbacks, onPlay, 0)
                                p2.h0(action)
                                onClick = action
                            }
                            showTitledCard(
                                R.drawable.ic_vec_music_mic_outline, name, null, 0L, 0L,
                                onClick as () -> Unit, p2, 6, 28
                            )
                        }
                        p2.p(false)
                    }
                } else {
                    p2.Q()
                }
            }
        }
    }
}
