/*
 * Builds a layout whose size is the incoming width and height plus fixed offsets, clamped to the
 * packed constraints, and passes the placement block unchanged to measureScope.layout with no
 * alignment lines.
 */
package app.ui.lambdas

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.ConstraintsKt.constrainHeight
import androidx.compose.ui.unit.ConstraintsKt.constrainWidth
import kotlin.jvm.internal.Lambda

/**
 * Lays out with the offset size constrained to [constraints].
 */
class PlacementLambda(
    @JvmField val measureScope: MeasureScope,
    @JvmField val constraints: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
) : Lambda<Any?>(3), Function3<Int, Int, Function1<Any?, Any?>, Any?> {
    override fun invoke(width: Int, height: Int, placement: Function1<Any?, Any?>): Any? {
        // The sum is clamped into the constraints' width range; for example, width 100 plus
        // offsetX 20 with a maximum of 110 gives 110.
        val constrainedWidth = constrainWidth(width + offsetX, constraints)
        val constrainedHeight = constrainHeight(height + offsetY, constraints)
        return measureScope.layout(
            constrainedWidth,
            constrainedHeight,
            emptyMap(),
            placement,
        )
    }
}
