@file:Suppress("UNCHECKED_CAST")

package app.util2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LiveData
import ru.torsalia.garraro.R

/** The errors of a view model as compose State: the latest Throwable, or null. */
@Composable
fun collectErrorState(errors: LiveData<*>): State<Throwable?> = wb_2.a(errors, currentComposer) as State<Throwable?>

/** [text] with the first occurrence of [part] in bold. */
fun highlightedText(text: String, part: String): AnnotatedString = buildAnnotatedString {
    append(text)
    val start = text.indexOf(part)
    if (part.isNotEmpty() && start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, start + part.length)
}

/** The icon of a verification method (sms, push, callreset, email; others share one). */
@DrawableRes
fun verificationIconRes(method: String): Int = VerificationIcons.iconFor(method)

object VerificationIcons {
    @JvmStatic
    @DrawableRes
    fun iconFor(method: String): Int = when (method) {
        "sms" -> R.drawable.ic_verification_sms
        "push" -> R.drawable.ic_verification_push
        "callreset" -> R.drawable.ic_verification_call
        "email" -> R.drawable.ic_verification_email
        else -> R.drawable.ic_vec_password
    }
}
