/*
 * Runs one of five composable bodies, chosen by kind, and casts target and content to the types
 * that body needs. Each branch passes the composer p1 on, together with a flags value derived from
 * changed. Only kind 1 reads p2. Kind 1 remembers a saveable state holder, links it to the current
 * registry, stores it in the lazy state holder and then invokes content with that state.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistryKt.LocalSaveableStateRegistry
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals
import kotlin.jvm.internal.Lambda
import java.util.Arrays

/**
 * Several composable lambda bodies merged into one class; [kind] selects the body that runs.
 */
class ComposableLambdaWrapper(
    @JvmField val target: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // Kinds 0 and 2 and the default branch all pass updateChangedFlags(changed or 1),
            // which sets the low bit before the update.
            0 -> nh.a0_2.b(
                target as Function0<Any?>?,
                content as ContentState?,
                p1,
                updateChangedFlags(changed or 1),
            )

            1 -> {
                // Nothing changed and the composer may skip: skip this group.
                if ((p2 and 0xb) == 2) {
                    val skippable = p1 as ComposerImpl
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return
                    }
                }
                val state = target as LazySaveableStateHolder
                val composerImpl = p1 as ComposerImpl
                // This replaceable group is closed by end(false) before content is invoked, so
                // rememberSaveable and the registry read both happen inside it.
                composerImpl.startReplaceableGroup(15454635)
                // With an empty inputs array the remembered holder is never invalidated by input
                // changes, and Saver lets it be restored after state restoration.
                val holder = rememberSaveable(
                    arrayOf<Any?>(),
                    SaveableStateHolderImpl.Saver,
                    { SaveableStateHolderImpl() },
                    composerImpl,
                )
                // This is reassigned on every run, so the holder always points at the registry
                // currently provided, or at null when none is provided.
                holder.parentSaveableStateRegistry =
                    composerImpl.consume(LocalSaveableStateRegistry) as SaveableStateRegistry?
                composerImpl.end(false)
                // The holder is stored before content runs. Content's flags are changed shifted
                // left three bits, masked to 0x70, then OR-ed with 8; for example, changed 6 gives
                // 48 or 8 = 56.
                state.wrappedHolder.setValue(holder)
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(
                    state,
                    p1,
                    ((changed shl 3) and 0x70) or 8,
                )
            }

            2 -> {
                // Arrays.copyOf gives the provider its own copy of the array instead of target
                // itself.
                val values = target as Array<ProvidedValue>
                CompositionLocalProvider(
                    Arrays.copyOf(values, values.size),
                    content as Function2<Any?, Any?, Any?>?,
                    p1,
                    updateChangedFlags(changed or 1),
                )
            }

            // Unlike the other branches, the low bit is set on the result of updateChangedFlags,
            // not on changed.
            3 -> (target as ComposableLambda).invoke(
                content,
                p1,
                updateChangedFlags(changed) or 1,
            )

            else -> ProvideAndroidCompositionLocals(
                target as AndroidComposeView?,
                content as Function2<Any?, Any?, Any?>?,
                p1,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
