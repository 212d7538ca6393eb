/*
 * Places the measured parts of a text field: the container at the origin, optional leading and
 * trailing icons centred vertically at the edges, a label moved between an expanded and a
 * minimized spot by labelProgress, then prefix, text, placeholder and suffix in a row, and the
 * supporting part below. Vertical positions are worked out against the total height minus the
 * supporting part, so everything but that part shares the area above it. The row's vertical
 * offsets come from FieldMeasurePolicy.verticalPosition, and the label's horizontal position
 * combines pixel paddings with icon widths.
 */
package app.util

import app.field.TextFieldLayout
import app.geometry.LayoutDirection
import app.layout.BiasMath
import app.math.Lerp
import app.measure.MeasureScope
import app.measure.Placeable
import app.measure.PlacementScope
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class ActionRowLayout(
	val policy: FieldMeasurePolicy,
	val totalHeight: Int,
	val width: Int,
	val leading: Placeable?,
	val trailing: Placeable?,
	val prefix: Placeable?,
	val suffix: Placeable?,
	val textField: Placeable,
	val labelRef: Ref.ObjectRef<Placeable?>,
	val placeholder: Placeable?,
	val container: Placeable,
	val supporting: Placeable?,
	val measureScope: MeasureScope,
	val labelProgress: Float,
) : (PlacementScope) -> Unit {
	override fun invoke(scope: PlacementScope) {
		// The label is read from the shared ref at placement time, so whatever placeable it holds
		// when this runs is the one placed.
		val label = this.labelRef.element
		val density = this.measureScope.density
		val layoutDirection = this.measureScope.layoutDirection
		val iconPadding = this.measureScope.toPx(this.policy.iconPadding)
		val labelPosition = this.policy.labelPosition
		val padding = this.policy.padding
		scope.place(this.container, 0, 0)
		val supportingHeight = this.supporting?.height ?: 0
		// With totalHeight 80 and a supporting height of 16, height is 64, and the supporting part
		// is later placed at y = 64.
		val height = this.totalHeight - supportingHeight
		val topPadding = (padding.top() * density).roundToInt()

		if (this.leading != null) {
			scope.placeRelative(this.leading, 0, BiasMath.align(1, 0f, (height - this.leading.height) / 2f))
		}

		if (label != null) {
			val startY = if (this.policy.singleLine) {
				BiasMath.align(1, 0f, (height - label.height) / 2f)
			} else {
				topPadding
			}
			// The minimized label is centred on the top edge: a label 20 high ends at y = -10.
			val endY = -(label.height / 2)
			val labelY = Lerp.lerpInt(startY, endY, this.labelProgress)
			val startPadding = androidx.compose.foundation.layout.a_2.e(padding, layoutDirection) * density
			val endPadding = androidx.compose.foundation.layout.a_2.d(padding, layoutDirection) * density

			// Icons may overlap the padding, but never by more than the icon padding.
			val startInset = if (this.leading == null) {
				startPadding
			} else {
				// With startPadding 16, iconPadding 12 and an icon 48 wide, the inset is 48 + 4 =
				// 52; with startPadding 8 the extra clamps to 0 and the inset is 48.
				val extra = startPadding - iconPadding
				this.leading.width + (if (extra < 0f) 0f else extra)
			}
			val endInset = if (this.trailing == null) {
				endPadding
			} else {
				val extra = endPadding - iconPadding
				this.trailing.width + (if (extra < 0f) 0f else extra)
			}

			// The label is placed with absolute coordinates, so in right-to-left layouts the
			// end-side padding and inset sit on the left and are used as the offset.
			val startOffset = if (layoutDirection == LayoutDirection.Ltr) startPadding else endPadding
			val startInsetForDirection = if (layoutDirection == LayoutDirection.Ltr) startInset else endInset
			val expandedX = labelPosition.horizontalAlignment.align(
				label.width,
				this.width - (startInset + endInset).roundToInt(),
				layoutDirection,
			) + startInsetForDirection
			val minimizedAlignment = TextFieldLayout.minimizedAlignment(labelPosition)
			val minimizedX = minimizedAlignment.align(
				label.width,
				this.width - (startPadding + endPadding).roundToInt(),
				layoutDirection,
			) + startOffset
			scope.place(label, Lerp.lerpFloat(expandedX, minimizedX, this.labelProgress).roundToInt(), labelY)
		}

		if (this.prefix != null) {
			scope.placeRelative(
				this.prefix,
				this.leading?.width ?: 0,
				FieldMeasurePolicy.verticalPosition(0, this.policy, height, topPadding, label, this.prefix),
			)
		}

		// The placeholder reuses this x, so it lies exactly over the text field.
		val textX = (this.leading?.width ?: 0) + (this.prefix?.width ?: 0)
		scope.placeRelative(
			this.textField,
			textX,
			FieldMeasurePolicy.verticalPosition(0, this.policy, height, topPadding, label, this.textField),
		)

		if (this.placeholder != null) {
			scope.placeRelative(
				this.placeholder,
				textX,
				FieldMeasurePolicy.verticalPosition(0, this.policy, height, topPadding, label, this.placeholder),
			)
		}

		if (this.suffix != null) {
			scope.placeRelative(
				this.suffix,
				this.width - (this.trailing?.width ?: 0) - this.suffix.width,
				FieldMeasurePolicy.verticalPosition(0, this.policy, height, topPadding, label, this.suffix),
			)
		}

		if (this.trailing != null) {
			scope.placeRelative(
				this.trailing,
				this.width - this.trailing.width,
				BiasMath.align(1, 0f, (height - this.trailing.height) / 2f),
			)
		}

		if (this.supporting != null) {
			scope.placeRelative(this.supporting, 0, height)
		}
	}
}
