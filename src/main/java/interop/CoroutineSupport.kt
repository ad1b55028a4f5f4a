/*
 * Gathers independent static helpers: cancellation exceptions with a cause, view-model lazies, an
 * image-size check, running a block under a timeout coroutine, bounded system-property reads,
 * tagged-long durations, and running a block with a context element installed on the thread. Only
 * a few chain together: readIntProperty calls readLongProperty, durationOf falls back to
 * durationOfUnit, and canFitInDimensions ends in fitsWithin.
 */
package interop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.EncodedImage
import holder.MutableTriple
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.ClassReference
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DisposeOnCompletion
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.internal.StackFrameContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

abstract class CoroutineSupport {

    abstract fun run()

    companion object {

        @JvmField
        val nullToken: Symbol = Symbol("NULL", 2)

        @JvmField
        val emptyState: MutableTriple = MutableTriple(null, null, null)

        @JvmField
        var cachedViewModelStore: ViewModelStore? = null

        @JvmField
        var lastState: MutableTriple? = null

        @JvmField
        val resumeToken: Symbol = Symbol("RESUME_TOKEN", 2)

        @JvmField
        val defaultValue: Int = 0

        @JvmStatic
        fun createCancellation(message: String?, cause: Throwable?): CancellationException {
            // java.util.concurrent.CancellationException has no constructor taking a cause, so the
            // cause is attached afterwards with initCause.
            return CancellationException(message).also {
                it.initCause(cause)
            }
        }

        @JvmStatic
        fun lazyValue(lazy: Lazy<ViewModel>): ViewModel {
            return lazy.value
        }

        // ViewModelLazy takes the factory producer before the extras producer, so those two
        // arguments are passed in the opposite order from this method's parameters.
        @JvmStatic
        fun viewModelLazy(
            thisRef: Fragment,
            viewModelClass: ClassReference,
            storeProducer: Function0<*>,
            extrasProducer: Function0<*>,
            factoryProducer: Function0<*>,
        ) = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)

        // Multiplies by about four thirds and truncates, so 1536 becomes 2048.
        @JvmStatic
        fun Int.scaleByFourThirds(): Int = (this * 1.3333334f).toInt()

        // Both scaled sides must reach the limit. With no ResizeOptions the limit is 2048 on each
        // side, so 1536×1536 passes, while 1535×4000 fails because 1535 scales to 2046.
        @JvmStatic
        fun fitsWithin(width: Int, height: Int, maxResSize: ResizeOptions?): Boolean =
            if (maxResSize == null) {
                width.scaleByFourThirds() >= 2048.0f &&
                    height.scaleByFourThirds() >= 2048
            } else {
                width.scaleByFourThirds() >= maxResSize.width && height.scaleByFourThirds() >= maxResSize.height
            }

        @JvmStatic
        fun EncodedImage?.canFitInDimensions(maxResSize: ResizeOptions?): Boolean {
            // A null image never fits, and metadata parsing is requested before each field read.
            if (this == null) return false
            this.parseMetaDataIfNeeded()
            val rotation = this.mRotationAngle
            val width: Int
            val height: Int
            // A quarter turn swaps width and height.
            if (rotation != 90 && rotation != 270) {
                this.parseMetaDataIfNeeded()
                width = this.mWidth
                this.parseMetaDataIfNeeded()
                height = this.mHeight
            } else {
                this.parseMetaDataIfNeeded()
                width = this.mHeight
                this.parseMetaDataIfNeeded()
                height = this.mWidth
            }
            return fitsWithin(width, height, maxResSize)
        }

        @JvmStatic
        fun executeInScope(coroutine: TimeoutCoroutine, block: (Any?, Any?) -> Any?): Any? {
            // The timeout is scheduled through the Delay of the caller's continuation context. The
            // handle is disposed when the coroutine completes, so a finished block leaves no
            // pending timer.
            val timeoutHandle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            coroutine.invokeOnCompletion(DisposeOnCompletion(timeoutHandle, 0))
            // A throw from block is wrapped as CompletedExceptionally rather than escaping, so it goes
            // through the same state handling as a normal result.
            var result: Any? = try {
                block.invoke(coroutine, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            // If the block returned without suspending, its result completes the coroutine here; a
            // state still waiting on children means the caller must suspend too.
            val state = coroutine.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            if (state is CompletedExceptionally) {
                val exception = state.cause
                // Only a timeout raised by this coroutine itself is ignored.
                if (exception !is TimeoutCancellationException || exception.coroutine !== coroutine) throw exception
                // Reaching here means this coroutine's own timeout fired. A failure from the block
                // itself is still thrown; otherwise the block's raw result is returned.
                if (result is CompletedExceptionally) throw result.cause
            } else {
                result = state.unboxState()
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
            // A missing property, or one hidden by a SecurityException, yields the default. A
            // non-numeric value or one outside minValue..maxValue throws IllegalStateException.
            val propStr = try {
                System.getProperty(propName)
            } catch (e: SecurityException) {
                null
            } ?: return default
            val value = propStr.toLongOrNull()
                ?: error("System property '$propName' has unrecognized value '$propStr'")

            check(value in minValue..maxValue) {
                "System property '$propName' should be in range $minValue..$maxValue, but is '$value'"
            }

            return value
        }

        // Bounds default to 1..Int.MAX_VALUE, so the returned Long always fits back into an Int. A
        // property of "0" fails the range check unless minValue is lowered.
        @JvmStatic
        fun readIntProperty(
            propName: String,
            default: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE,
        ): Int = readLongProperty(default.toLong(), minValue.toLong(), maxValue.toLong(), propName).toInt()

        // Units up to seconds go straight to nanoseconds: 5 SECONDS becomes 5,000,000,000 ns and
        // is stored as 10,000,000,000 with the low bit clear. Even Int.MAX_VALUE seconds stays
        // small enough to shift without overflow.
        @JvmStatic
        fun durationOf(value: Int, unit: DurationUnit): Long =
            if (unit <= DurationUnit.SECONDS) {
                val valueNs = TimeUnit.NANOSECONDS.convert(value.toLong(), unit.toTimeUnit())
                valueNs shl 1
            } else {
                durationOfUnit(value.toLong(), unit)
            }

        @JvmStatic
        fun durationOfUnit(value: Long, unit: DurationUnit): Long {
            // The lowest bit tells the unit: 0 for nanoseconds, 1 for milliseconds.
            val maxNsInUnit = unit.toTimeUnit().convert(4611686018426999999L, TimeUnit.NANOSECONDS)
            return if (value in -maxNsInUnit..maxNsInUnit) {
                val valueNs = TimeUnit.NANOSECONDS.convert(value, unit.toTimeUnit())
                valueNs shl 1
            } else {
                // Beyond that range, precision drops to milliseconds, clamped so that shifting and
                // adding the tag bit cannot overflow; 100,000 DAYS takes this path.
                val valueMs = TimeUnit.MILLISECONDS.convert(value, unit.toTimeUnit()).coerceIn(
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
            block: (Any?, Any?) -> Any?,
            continuation: Continuation<Any?>,
        ): Any? {
            // The element's thread-local state is installed before the block and restored in
            // finally, so it is undone whether the block returns, throws or suspends.
            val state = updateThreadContext(context, element)
            try {
                return block.invoke(receiver, StackFrameContinuation(continuation, context))
            } finally {
                restoreThreadContext(context, state)
            }
        }
    }
}
