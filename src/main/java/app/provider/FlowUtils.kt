package app.provider

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import dagger.hilt.EntryPoints
import java.lang.ref.WeakReference
import app.shiva.core.isOffline
import app.shiva.core.toErrorType
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowUtils {
    @JvmStatic fun <T> getEntryPoint(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)

    /** Runs [callback] while the context is still there. */
    @JvmStatic suspend fun runWithContext(contextRef: WeakReference<Context>, callback: suspend () -> Unit) {
        if (contextRef.get() != null) callback()
    }

    /** The app's primary button (app.buttons.PrimaryButton, lowered form). */
    @JvmStatic fun primaryButton(text: String, modifier: Modifier, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                                 onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        app.buttons.PrimaryButton(text, modifier, b1, b2, b3, o, f1, f2, onClick, composer, changed, default)

    /** The app's secondary button (app.buttons.SecondaryButton, lowered form). */
    @JvmStatic fun secondaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                                   onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        app.buttons.SecondaryButton(text, modifier, l, b1, b2, f, onClick, composer, changed, default)

    /** The app's secondary button under the name the screens also use (secondaryButton; onClick's result is dropped). */
    @JvmStatic fun SecondaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                                   onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        secondaryButton(text, modifier, l, b1, b2, f, { onClick() }, composer, changed, default)

    /** The app's primary button under the name the screens also use (primaryButton; the modifier may be absent, onClick's result is dropped). */
    @JvmStatic fun ActionButton(text: String, modifier: Modifier?, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                                onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        primaryButton(text, modifier ?: Modifier, b1, b2, b3, o, f1, f2, { onClick() }, composer, changed, default)

    /** count dots in the given colour in a row, spacing dp apart (lowered form). */
    @JvmStatic fun ProgressDots(count: Int, spacing: Float, color: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
                repeat(count) { Box(Modifier.size(8.dp).background(Color(color.toULong()), CircleShape)) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The item's number (index + 1) on a card in the given colours that calls onClick when enabled (lowered form). */
    @JvmStatic fun ClickableItem(index: Int, enabled: Boolean, modifier: Modifier, containerColor: Long, contentColor: Long,
                                 onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Card(modifier.clickable(enabled, onClick = onClick), backgroundColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong())) {
                Box(contentAlignment = Alignment.Center) { Text((index + 1).toString()) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * A backend call in lowered form (completion last): offline, [onOffline] gets true and nothing runs; else [onStart]
     * gets true, [task] runs, and a failure goes to [onError] as the screens' ApiError and then to [onException].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun runWithConnection(contextRef: WeakReference<*>, onOffline: (Boolean) -> Unit, onStart: (Boolean) -> Unit,
                          onError: Any, task: suspend () -> Unit, onException: Any,
                          completion: Continuation<*>): Any? = suspend {
        if (isOffline(contextRef as WeakReference<Context>)) onOffline(true)
        else {
            onStart(true)
            try {
                task()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callSuspend(onError, e.toErrorType())
                callSuspend(onException, e)
            }
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * A skill's band for its percent of right answers (ProgressSummaryFunction kind 0), on the tree's one percent rule
     * (MultiCaseCoroutine's stars): 90 and above high, 70 and above medium, below that low.
     */
    @JvmStatic
    fun levelForPercent(percent: Int): app.sync2.ConversationSkillStatus = when {
        percent >= 90 -> app.sync2.ConversationSkillStatus.HIGH
        percent >= 70 -> app.sync2.ConversationSkillStatus.MEDIUM
        else -> app.sync2.ConversationSkillStatus.LOW
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun callSuspend(block: Any, value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, it) }
}
