/*
 * Routes an entity to a screen according to kind, calling l on the controller with a destination
 * id and arguments built by c9_2.a. For kind 6 it instead fills a graph builder with three sign-in
 * destinations. Kinds 0, 2, 4, 7 and 11 open lyrics, 9 opens a playlist page and 10 opens search
 * results. Every other kind opens recommendations for the audio.
 */
package app.player

import androidx.navigation.compose.ComposeNavigator
import app.auth.AuthDestinationContent
import app.auth.OtpCodeScreen
import app.auth.PasswordScreen
import app.auth.WelcomeScreen
import app.util2.c9_2
import p8.*
import p8.t0_2
import ru.torsalia.garraro.R
import ru.torsalia.garraro.data.db.entity.ArtistEntity
import ru.torsalia.garraro.data.db.entity.AudioEntity
import ru.torsalia.garraro.data.db.entity.PlaylistEntity

class NavigationCallback(val navController: p8.f0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 2, 4, 7, 11 -> {
                val audio = p1 as AudioEntity
                navController.l(R.id.fragment_lyrics, c9_2.a(Pair("audio", audio)), null)
            }

            6 -> {
                val builder = p1 as p8.e0_2
                // Each screen gets its own ComposeNavigator from builder.g and content wrapping
                // AuthDestinationContent with index 0, 1 or 2. They are added in the order
                // welcome, password, code.
                val welcomeContent = r1.c_2(-62353033, AuthDestinationContent(navController, 0), true)
                val provider: t0_2 = builder.g
                val welcomeNavigator = provider.b(ke.z9_2.b(ComposeNavigator::class.java)) as ComposeNavigator
                val destinations = builder.i
                destinations.add(r8.h_2(welcomeNavigator, WelcomeScreen::class, welcomeContent).a())
                val passwordContent = r1.c_2(761273184, AuthDestinationContent(navController, 1), true)
                val passwordNavigator = provider.b(ke.z9_2.b(ComposeNavigator::class.java)) as ComposeNavigator
                destinations.add(r8.h_2(passwordNavigator, PasswordScreen::class, passwordContent).a())
                val codeContent = r1.c_2(-1180905281, AuthDestinationContent(navController, 2), true)
                val codeNavigator = provider.b(ke.z9_2.b(ComposeNavigator::class.java)) as ComposeNavigator
                destinations.add(r8.h_2(codeNavigator, OtpCodeScreen::class, codeContent).a())
            }

            9 -> {
                val playlist = p1 as PlaylistEntity
                navController.l(R.id.fragment_playlist_page, c9_2.a(Pair("playlist", playlist)), null)
            }

            10 -> {
                val artist = p1 as ArtistEntity
                // The artist's name becomes the query, and performer_only is sent as true
                // alongside it.
                navController.l(
                    R.id.fragment_search_results,
                    c9_2.a(Pair("q", artist.name), Pair("performer_only", true)),
                    null
                )
            }

            else -> {
                // Any kind not matched above, including 1, 3, 5 and 8, lands here and must pass an
                // AudioEntity.
                val audio = p1 as AudioEntity
                navController.l(R.id.fragment_recommendations, c9_2.a(Pair("audio", audio)), null)
            }
        }
        return Unit
    }
}
