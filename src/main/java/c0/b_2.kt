// Bridges to the Compose runtime's top-level functions (updateChangedFlags, Updater.set, collectAsState, effects, CompositionLocalProvider ...).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package c0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composer

object b_2 {
    @JvmStatic fun D(flags: Int): Int = updateChangedFlags(flags)

    /**
     * Runs setter on the current node only while inserting or when value differs from the value
     * remembered for it, then remembers the new value.
     */
    @JvmStatic fun <T, V> A(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

    /**
     * The composite key hash names this point of the composition by its group path and stays the
     * same across recompositions.
     */
    @JvmStatic fun s(composer: Composer): Long = composer.compositeKeyHashCode

    /**
     * Reads the frame clock element of context, and the runtime throws if context holds none.
     */
    @JvmStatic fun u(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    /**
     * This is the runtime helper behind rememberCoroutineScope, which adds context to the
     * composer's recomposition context.
     */
    @JvmStatic fun n(context: CoroutineContext, composer: Composer): CoroutineScope = createCompositionCoroutineScope(context, composer)

    /**
     * A StateFlow needs no initial value because the State starts at flow.value. A null context
     * collects in the composition's own coroutine context.
     */
    @JvmStatic fun <T> m(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> {
        val content: @Composable () -> State<T> = { flow.collectAsState(context ?: EmptyCoroutineContext) }
        return (content as (Composer, Int) -> State<T>)(composer, 0)
    }

    /**
     * T : R lets a Flow<T> feed a State<R>, for example a Flow<Int> with initial null read as
     * State<Int?>. The State holds initial until the first emission.
     */
    @JvmStatic fun <T : R, R> l(flow: Flow<T>, initial: R, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<R> {
        val content: @Composable () -> State<R> = { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }
        return (content as (Composer, Int) -> State<R>)(composer, 0)
    }

    /**
     * The returned State is the same object on every recomposition, and each call stores the
     * newest value in it.
     */
    @JvmStatic fun <T> z(value: T, composer: Composer): State<T> {
        val content: @Composable () -> State<T> = { rememberUpdatedState(value) }
        return (content as (Composer, Int) -> State<T>)(composer, 0)
    }

    @JvmStatic fun y(composer: Composer): CompositionContext {
        val content: @Composable () -> CompositionContext = { rememberCompositionContext() }
        return (content as (Composer, Int) -> CompositionContext)(composer, 0)
    }

    /**
     * Changing key cancels the running block and starts it again. Leaving the composition cancels
     * it.
     */
    @JvmStatic fun f(composer: Composer, block: suspend CoroutineScope.() -> Unit, key: Any?) {
        val content: @Composable () -> Unit = { LaunchedEffect(key, block) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Works like f but with two keys, so a change to either one restarts block.
     */
    @JvmStatic fun g(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { LaunchedEffect(key1, key2, block) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * effect runs once per key, and its onDispose result runs before each re-run and when the call
     * leaves the composition.
     */
    @JvmStatic fun c(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        val content: @Composable () -> Unit = { DisposableEffect(key, effect) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** DisposableEffect for an effect held as a merged one-argument lambda (N3.l_2 kind 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("cMerged") @JvmStatic fun c(key: Any?, effect: Function1<*, *>, composer: Composer) =
        c(key, effect as DisposableEffectScope.() -> DisposableEffectResult, composer)

    /**
     * effect runs after each composition this call takes part in has been applied.
     */
    @JvmStatic fun i(effect: () -> Unit, composer: Composer) {
        val content: @Composable () -> Unit = { SideEffect(effect) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The body may be a ComposableLambda (k0.h.d), whose invoke returns Any?. */
    @JvmStatic fun a(value: ProvidedValue<*>, body: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        // The body's Any? result is dropped. The cast holds because both shapes compile to a
        // (Composer, Int) function.
        val content: @Composable () -> Unit = { CompositionLocalProvider(value, body as @Composable () -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Provides all of values together for body, using the same cast as a.
     */
    @JvmStatic fun b(values: Array<out ProvidedValue<*>>, body: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CompositionLocalProvider(*values, content = body as @Composable () -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
