package app.dispatch

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.channels.SendChannel
import ui.audio.AudioAdapterBase

/** LayoutCoordinates.localPositionOf(source, offset), on offsets packed as compiled code holds them (x high, y low float bits). */
fun LayoutCoordinates.D(source: LayoutCoordinates, offset: Long): Long =
    localPositionOf(source, Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))).packedValue

/** Modifier.then */
fun Modifier.l(other: Modifier): Modifier = then(other)

/** Alignment.Vertical.align(size, space) */
fun Alignment.Vertical.a(size: Int, space: Int): Int = align(size, space)

/** Alignment.align(size, space, layoutDirection), on packed sizes and offset. */
fun Alignment.a(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
    align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection).packedValue

/** SendChannel.trySend */
fun <E> SendChannel<E>.k(element: E) = trySend(element)

/** The list adapter's selected item ids. */
val AudioAdapterBase.p: MutableSet<Long> get() = selectedIds
