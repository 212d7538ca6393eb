package s3

import androidx.compose.ui.unit.IntOffset

/** IntOffset boxed from its packed value (x high, y low). */
fun j_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
