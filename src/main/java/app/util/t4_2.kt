/*
 * Maps a compiled-form OutlinedTextField call onto the real function. A given(bit) check decides
 * each default: a clear bit means the caller supplied the value. Boolean parameters whose default
 * is false are ANDed with given, while nullable object parameters fall back on null rather than on
 * their bit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.util

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import j1.composableAs
import j1.runComposable

/**
 * Material 3 OutlinedTextField, in the compiled calling form. [defaults] holds one bit per
 * parameter of the real function (value 0, onValueChange 1, modifier 2, enabled 3, readOnly 4,
 * textStyle 5, label 6, placeholder 7, leadingIcon 8, trailingIcon 9, prefix 10, suffix 11,
 * supportingText 12, isError 13, visualTransformation 14, keyboardOptions 15, keyboardActions 16,
 * singleLine 17, maxLines 18, minLines 19, interactionSource 20, shape 21, colors 22); a set bit
 * means "use the default".
 */
object t4_2 {
    /**
     * Bits 4, 7, 10, 11 and 20 (readOnly, placeholder, prefix, suffix, interactionSource) have no
     * argument here, so those parameters always take OutlinedTextField's own defaults.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        // For example, with defaults = 1 shl 17, given(17) is false, so singleLine becomes false
        // whatever value was passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.runComposable {
            // This is computed before the call because the default maxLines depends on it.
            val single = given(17) && singleLine
            // When bit 18 is set, maxLines becomes 1 for a single-line field and Int.MAX_VALUE
            // otherwise. When bit 19 is set, minLines becomes 1, and when bit 3 is set, enabled
            // becomes true.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier ?: Modifier,
                enabled = if (given(3)) enabled else true,
                textStyle = textStyle ?: LocalTextStyle.current,
                label = composableAs(label),
                leadingIcon = composableAs(leadingIcon),
                trailingIcon = composableAs(trailingIcon),
                supportingText = composableAs(supportingText),
                isError = given(13) && isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = single,
                maxLines = if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
                minLines = if (given(19)) minLines else 1,
                shape = shape ?: OutlinedTextFieldDefaults.shape,
                colors = colors ?: OutlinedTextFieldDefaults.colors(),
            )
        }
    }
}
