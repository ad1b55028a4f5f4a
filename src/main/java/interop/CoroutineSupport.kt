package interop

import androidx.appcompat.widget.m4_2
import androidx.emoji2.text.t_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.s0_2
import androidx.lifecycle.y0_2
import holder.MutableTriple
import java.util.concurrent.CancellationException
import kotlin.Lazy
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function0
import nh.a2
import nh.l0_2
import nh.z1_2
import rh.w_2

abstract class CoroutineSupport {

    abstract fun run()

    companion object {

        @JvmField
        val nullToken: t_2 = t_2("NULL", 2)

        @JvmField
        val emptyState: MutableTriple = MutableTriple(null, null, null)

        @JvmField
        var cachedViewModelStore: m4_2? = null

        @JvmField
        var lastState: MutableTriple? = null

        @JvmField
        val resumeToken: t_2 = t_2("RESUME_TOKEN", 2)

        @JvmField
        val defaultValue: Int = 0

        // java.util.concurrent.CancellationException has no cause constructor, so the cause is
        // attached with initCause.
        @JvmStatic
        fun createCancellation(message: String?, cause: Throwable?): CancellationException {
            return CancellationException(message).also {
                it.initCause(cause)
            }
        }

        @JvmStatic
        fun lazyValue(lazy: Lazy<y0_2>): y0_2 {
            return lazy.value
        }

        @JvmStatic
        fun viewModelLazy(
            thisRef: Fragment,
            viewModelClass: kotlin.jvm.internal.e_2,
            storeProducer: Function0<*>,
            extrasProducer: Function0<*>,
            factoryProducer: Function0<*>,
        ) = s0_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)

        // Truncates toward zero, e.g. 1536 becomes 2048.
        @JvmStatic
        fun Int.scaleByFourThirds(): Int = (this * 1.3333334f).toInt()

        @JvmStatic
        fun fitsWithin(width: Int, height: Int, maxResSize: a8.e_2?): Boolean =
            if (maxResSize == null) {
                width.scaleByFourThirds() >= 2048.0f &&
                    height.scaleByFourThirds() >= 2048
            } else {
                width.scaleByFourThirds() >= maxResSize.a && height.scaleByFourThirds() >= maxResSize.b
            }

        @JvmStatic
        fun f8.f_2?.canFitInDimensions(maxResSize: a8.e_2?): Boolean {
            if (this == null) return false
            this.C()
            val rotation = this.d
            val width: Int
            val height: Int
            // A quarter turn swaps width and height.
            if (rotation != 90 && rotation != 270) {
                this.C()
                width = this.o
                this.C()
                height = this.p
            } else {
                this.C()
                width = this.p
                this.C()
                height = this.o
            }
            return fitsWithin(width, height, maxResSize)
        }

        @JvmStatic
        fun executeInScope(coroutine: a2, block: ch.c_2): Any? {
            val timeoutHandle = com.bumptech.glide.d_2.E(coroutine.d.context).m(coroutine.e, coroutine, coroutine.c)
            coroutine.U(l0_2(timeoutHandle, 0))
            // A throw from block is wrapped as nh.t_2 rather than escaping, so it goes through the
            // same state handling as a normal result.
            var result: Any? = try {
                block.invoke(coroutine, coroutine)
            } catch (e: Throwable) {
                nh.t_2(e, false)
            }
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.Z(result)
            if (state === o5.a_2.f) return COROUTINE_SUSPENDED
            if (state is nh.t_2) {
                val exception = state.a
                // Only a timeout raised by this coroutine itself is ignored.
                if (exception !is z1_2 || exception.a !== coroutine) throw exception
                // The coroutine's own timeout is dropped only when block returned normally; a
                // failure thrown by block is still rethrown.
                if (result is nh.t_2) throw result.a
            } else {
                result = o5.a_2.p(state)
            }
            return result
        }

        @JvmStatic
        fun readLongProperty(
            default: Long,
            minValue: Long,
            maxValue: Long,
            propName: String,
        ): Long {
            // A missing property or a SecurityException yields default; a non-numeric or
            // out-of-range value throws IllegalStateException.
            val propStr = try {
                System.getProperty(propName)
            } catch (e: SecurityException) {
                null
            } ?: return default
            val value = propStr.toLongOrNull()
                ?: error("System property '$propName' has unrecognized value '$propStr'")

            // Both bounds are inclusive.
            check(value in minValue..maxValue) {
                "System property '$propName' should be in range $minValue..$maxValue, but is '$value'"
            }

            return value
        }

        // Range checking against Int bounds keeps the final toInt from truncating.
        @JvmStatic
        fun readIntProperty(
            propName: String,
            default: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE,
        ): Int = readLongProperty(default.toLong(), minValue.toLong(), maxValue.toLong(), propName).toInt()

        @JvmStatic
        fun durationOf(value: Int, unit: mh.c_2): Long =
            if (unit <= mh.c_2.SECONDS) {
                val valueNs = sf.d_2.i(value.toLong(), unit, mh.c_2.NANOSECONDS)
                // Shifting left leaves the low bit 0, marking nanoseconds.
                valueNs shl 1
            } else {
                durationOfUnit(value.toLong(), unit)
            }

        @JvmStatic
        fun durationOfUnit(value: Long, unit: mh.c_2): Long {
            // The lowest bit tells the unit: 0 for nanoseconds, 1 for milliseconds.
            val maxNsInUnit = sf.d_2.i(4611686018426999999L, mh.c_2.NANOSECONDS, unit)
            // Only values inside this range are stored as nanoseconds; larger ones go to
            // milliseconds.
            return if (value in -maxNsInUnit..maxNsInUnit) {
                val valueNs = sf.d_2.i(value, unit, mh.c_2.NANOSECONDS)
                valueNs shl 1
            } else {
                // The bounds are ±(2^62 − 1), the largest whose shl 1 plus 1 still fits a Long:
                // 2^63 − 1.
                val valueMs = com.bumptech.glide.e_2.s(
                    mh.c_2.MILLISECONDS.a.convert(value, unit.a),
                    -4611686018427387903L,
                    4611686018427387903L,
                )
                (valueMs shl 1) + 1
            }
        }

        @JvmStatic
        fun withContextElement(
            context: CoroutineContext,
            receiver: Any?,
            element: Any?,
            block: ch.c_2,
            continuation: Continuation<Any?>,
        ): Any? {
            // The finally restores the saved state even when block throws.
            val state = com.facebook.imagepipeline.nativecode.b_2.J(context, element)
            try {
                return block.invoke(receiver, w_2(continuation, context))
            } finally {
                com.facebook.imagepipeline.nativecode.b_2.C(context, state)
            }
        }
    }
}
