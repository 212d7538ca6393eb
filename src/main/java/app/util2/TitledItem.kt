package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import j1.runComposable

/**
 * A clickable row with an icon (tinted [iconColor]), a [title] and a [subtitle], in the compiled
 * calling form (the verification methods' rows).
 */
fun titledItem(
    icon: Int, title: String, subtitle: String, background: Long, iconColor: Long, onClick: () -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) = composer.runComposable {
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable { onClick() },
        supportingContent = { Text(subtitle) },
        leadingContent = { Icon(painterResource(icon), contentDescription = null, tint = Color(iconColor.toULong())) },
    )
}
