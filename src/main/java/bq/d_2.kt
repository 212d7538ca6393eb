/*
 * Draws the content of one log-in button, chosen by kind. Kind 8 is a plain text label, kind 9 is
 * a QR icon with its label, and any other kind is the web sign-in icon with its label. Both icon
 * variants share IconAndText, which uses the Material button's standard icon size and spacing.
 */
package bq

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import j1.runComposable
import ru.torsalia.garraro.R

/**
 * Button contents of the log-in screens, the same as app.player.ComposeSlot's kinds 8 to 10:
 * 8 "choose another method", 9 sign in with a QR code, 10 sign in through the web.
 */
class d_2(val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.runComposable {
            // Any kind other than 8 or 9 falls through to the web sign-in content.
            when (kind) {
                8 -> Text("Выбрать другой метод", style = MaterialTheme.typography.bodyMedium)
                9 -> IconAndText(R.drawable.ic_vec_qr, R.string.sign_in_qr)
                else -> IconAndText(R.drawable.ic_vec_language, R.string.sign_in_web)
            }
        }
    }
}

@androidx.compose.runtime.Composable
private fun IconAndText(icon: Int, text: Int) {
    // One colour, onSecondaryContainer, tints both the icon and the text.
    val color = MaterialTheme.colorScheme.onSecondaryContainer
    Icon(painterResource(icon), "", Modifier.size(ButtonDefaults.IconSize), color)
    // ButtonDefaults.IconSpacing puts the standard gap between the icon and its label.
    Spacer(Modifier.size(ButtonDefaults.IconSpacing))
    Text(stringResource(text), color = color)
}
