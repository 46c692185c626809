package app.provider

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import app.screen.restartable

object FlowUtils {
    /** The theme's text styles under the names app.ui6.ConstrainedTextLambda reads (label: the material caption). */
    @Composable @JvmStatic fun getTypography(): ThemeTypography = ThemeTypography(androidx.compose.material.MaterialTheme.typography.caption)

    /** The theme's colours under the names app.ui6.ConstrainedTextLambda reads (the secondary background: the material background). */
    @Composable @JvmStatic fun getColors(): ThemeColors =
        androidx.compose.material.MaterialTheme.colors.let { ThemeColors(it.onSurface, it.background) }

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

    /**
     * A button in the given colours that runs onClick while enabled (lowered form; it carries no label of its own). Its
     * restart is the first commit's app.ui6.ActionButtonLambda.
     */
    @JvmStatic fun ActionButton(enabled: Boolean, backgroundColor: Long, contentColor: Long, modifier: Modifier, onClick: Function0<*>,
                                composer: Composer, changed: Int) {
        restartable(composer, -1931560431, changed and 1, app.ui6.ActionButtonLambda(enabled, backgroundColor, contentColor, modifier, onClick, changed)) {
            Button({ onClick() }, modifier, enabled, colors = ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()),
                contentColor = Color(contentColor.toULong()))) {}
        }
    }

    /**
     * Item index + 1 with a check mark that shows [flag]; a click runs [action] (lowered form; its restart is the first
     * commit's app.ui.BoolComposeLambda kind 0).
     */
    @JvmStatic fun setItemFlag(index: Int, changed: Int, composer: Composer, action: Function0<*>, flag: Boolean) {
        val c = composer.startRestartGroup(-317220815)
        itemFlag(index, flag, action, c, changed)
        c.endRestartGroup()?.updateScope(app.ui.BoolComposeLambda(index, flag, action, changed) as (Composer, Int) -> Unit)
    }

    /** The same item row as setItemFlag (its restart is app.ui.BoolComposeLambda kind 1). */
    @JvmStatic fun clearItemFlag(index: Int, changed: Int, composer: Composer, action: Function0<*>, flag: Boolean) {
        val c = composer.startRestartGroup(1504447617)
        itemFlag(index, flag, action, c, changed)
        c.endRestartGroup()?.updateScope(app.ui.BoolComposeLambda(flag, index, action, changed) as (Composer, Int) -> Unit)
    }

    private fun itemFlag(index: Int, flag: Boolean, action: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(Modifier.clickable { action() }, verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.material.Checkbox(flag, { action() })
                Text((index + 1).toString())
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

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
     * The two step controls of a row (app/ui6/ComposableContent's education row), lowered: back and forward buttons
     * that run onFirst and onSecond while isEnabled says so. The float slot is left at its default by its caller.
     */
    @JvmStatic fun StepControls(onFirst: () -> Unit, onSecond: () -> Unit, isEnabled: () -> Boolean, modifier: Modifier,
                                slot4: Float, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
                IconButton(onFirst, enabled = isEnabled()) { Icon(Icons.Filled.KeyboardArrowLeft, null) }
                IconButton(onSecond, enabled = isEnabled()) { Icon(Icons.Filled.KeyboardArrowRight, null) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** A close button drawn at the given alpha that runs onClick (lowered form). */
    @JvmStatic fun DismissButton(alpha: Float, changed: Int, default: Int, composer: Composer, onClick: () -> Unit) {
        val content: @Composable () -> Unit = {
            IconButton(onClick, Modifier.alpha(alpha)) { Icon(Icons.Filled.Close, null) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * A button with an icon and a label on the container colour that runs onClick while enabled (lowered form; the
     * slots its caller passes as null or 0 are not used).
     */
    @JvmStatic fun ShowActionButton(modifier: Modifier, containerColor: Long, flag: Boolean, textRes: Int, iconRes: Int,
                                    contentColor: Color, slot6: Any?, iconTint: Color, slot8: Float, enabled: Boolean,
                                    onClick: () -> Any?, composer: Composer, changed: Int, changed1: Int, default: Int) {
        val content: @Composable () -> Unit = {
            Button({ onClick() }, modifier, enabled,
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(containerColor.toULong()), contentColor = contentColor)) {
                Icon(painterResource(iconRes), null, tint = iconTint)
                Text(stringResource(textRes))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /**
     * A chip button with an icon (lowered form): while loading a progress indicator in its place, else the icon that
     * runs onClick. Its caller passes the size, colour and style slots as zero or defaults; they are not used.
     */
    @JvmStatic fun ShowChipRow(iconRes: Int, modifier: Modifier, f1: Float, style: app.ui6.ButtonStyle, f2: Float, f3: Float,
                               color: Long, b1: Boolean, loading: Boolean, b2: Boolean, onClick: () -> Any?,
                               composer: Composer, changed: Int, changed1: Int, default: Int) {
        val content: @Composable () -> Unit = {
            if (loading) CircularProgressIndicator(modifier)
            else IconButton({ onClick() }, modifier) { Icon(painterResource(iconRes), null) }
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

    /** A text in [color] (a packed Color), [size] dp high, that runs [speechEngine] on a click while [isPlaying] (app.quiz.ui.AnimatedHintContent). */
    @Composable @JvmStatic
    fun sizedText(text: String, padding: Modifier, style: Float, color: Long, isPlaying: Boolean, speechEngine: () -> Unit) =
        Text(text, padding.height(style.dp).clickable(enabled = isPlaying) { speechEngine() }, color = Color(color.toULong()))

    @Suppress("UNCHECKED_CAST")
    private suspend fun callSuspend(block: Any, value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, it) }

    /** The theme's typography and colours (MaterialTheme's) for lowered callers (app.ui.compose3.MenuComposable). */
    @JvmStatic fun typography(composer: Composer): androidx.compose.material.Typography = H2.h.T(composer)

    @JvmStatic fun colors(composer: Composer): androidx.compose.material.Colors = H2.h.O(composer)

    /** A text button with the string [textRes] that runs [onClick] (lowered; app.ui.compose3.MenuComposable kind 2). */
    @JvmStatic fun labelButton(textRes: Int, onClick: Function0<*>, composer: Composer, changed: Int) =
        app.screen.lowered(composer, changed) { androidx.compose.material.TextButton({ onClick() }) { Text(stringResource(textRes)) } }

    /**
     * [content] above [items] (one line each), in [modifier]; a tap runs [onClick] while [enabled] (lowered; app.ui6.TextCardContent).
     * [arrangement], never given, is not read by this plain form.
     */
    @JvmStatic fun FlowItems(items: List<*>, modifier: Modifier, arrangement: Any?, enabled: Boolean, onClick: Function0<*>,
                             content: Function2<Composer, Int, *>, composer: Composer, changed: Int, default: Int) =
        app.screen.lowered(composer, 0) {
            androidx.compose.foundation.layout.Column(modifier.clickable(enabled) { onClick() }) {
                content(androidx.compose.runtime.currentComposer, 0)
                items.forEach { Text(it.toString()) }
            }
        }
}

/** What FlowUtils.getTypography() gives. */
data class ThemeTypography(val label: androidx.compose.ui.text.TextStyle)

/** What FlowUtils.getColors() gives. */
data class ThemeColors(val onSurface: Color, val secondaryBackground: Color)
