package l3

import androidx.compose.ui.text.input.PasswordVisualTransformation

/** PasswordVisualTransformation with its default mask character. */
fun r_2(): PasswordVisualTransformation = PasswordVisualTransformation()
