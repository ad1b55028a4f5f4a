package app.ui.lambdas

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import v.q_2

/**
 * Lays out with the offset size constrained to [constraints].
 */
class PlacementLambda(
    @JvmField val layout: q_2,
    @JvmField val constraints: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
) : Lambda<Any?>(3), Function3<Int, Int, Function1<Any?, Any?>, Any?> {
    override fun invoke(width: Int, height: Int, placement: Function1<Any?, Any?>): Any? {
        // Offsets are added before the constraint is applied, so a width of 100 with offsetX 16
        // passes 116 to it.
        val constrainedWidth = com.bumptech.glide.e_2.y(width + offsetX, constraints)
        val constrainedHeight = com.bumptech.glide.e_2.w(height + offsetY, constraints)
        return layout.j(
            constrainedWidth,
            constrainedHeight,
            rg.r_2.a,
            placement,
        )
    }
}
