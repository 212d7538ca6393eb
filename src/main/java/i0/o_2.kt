/*
 * Builds a Column's measure policy: a keeps one ColumnPolicy per arrangement and alignment in the
 * composer's slot, and ColumnPolicy measures children top to bottom, sums their heights with
 * spacing, then lets the arrangement set each top and the alignment each left.
 */
package i0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** ColumnKt: [a] is the remembered measure policy of a Column. */
object o_2 {
    @JvmStatic
    fun a(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy {
        // Plain or, not ||, so both changed calls always run and each input is recorded.
        val invalid = composer.changed(verticalArrangement) or composer.changed(horizontalAlignment)
        val cached = composer.rememberedValue()
        // Reuses the slot's policy unless an input changed or the slot holds something else.
        if (!invalid && cached is ColumnPolicy) return cached
        val policy = ColumnPolicy(verticalArrangement, horizontalAlignment)
        composer.updateRememberedValue(policy)
        return policy
    }
}

/** Places children top to bottom, spaced by the arrangement and aligned across. */
private class ColumnPolicy(
    val arrangement: Arrangement.Vertical,
    val alignment: Alignment.Horizontal,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val spacing = arrangement.spacing.roundToPx()
        // With bounded height each child may use only what earlier children and gaps left: max
        // 100, spacing 8, a first child of 30 leaves 62; the child's limit never goes below zero.
        var remaining = if (constraints.hasBoundedHeight) constraints.maxHeight else Constraints.Infinity
        val placeables = ArrayList<Placeable>(measurables.size)
        for (measurable in measurables) {
            val placeable = measurable.measure(
                if (remaining == Constraints.Infinity) childConstraints
                else childConstraints.copy(maxHeight = remaining.coerceAtLeast(0))
            )
            if (remaining != Constraints.Infinity) remaining -= placeable.height + spacing
            placeables.add(placeable)
        }
        val contentWidth = placeables.maxOfOrNull { it.width } ?: 0
        // Gaps sit between children only: three of height 10 with spacing 8 give 46, none give 0.
        val contentHeight = placeables.sumOf { it.height } + spacing * (placeables.size - 1).coerceAtLeast(0)
        val width = constraints.constrainWidth(contentWidth)
        val height = constraints.constrainHeight(contentHeight)
        val sizes = IntArray(placeables.size) { placeables[it].height }
        val positions = IntArray(placeables.size)
        // arrange writes each child's top offset within the final height into positions.
        with(arrangement) { arrange(height, sizes, positions) }
        return layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                val x = alignment.align(placeable.width, width, layoutDirection)
                placeable.place(x, positions[index])
            }
        }
    }
}
