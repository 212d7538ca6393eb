package ui

import androidx.compose.ui.Alignment

/** Alignment's companion, by the fields the compiled code reads. */
object Alignments {
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start

    @JvmField
    val topStart: Alignment = Alignment.TopStart
}
