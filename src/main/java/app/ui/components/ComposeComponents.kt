package app.ui.components

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.Close
import app.screen.restartable
import androidx.compose.foundation.BorderStroke

/**
 * The base of the purchase-connection states (FetchingSubscription, ConnectingState) and, in its companion, the shared
 * components its callers reach as statics. Lowered members take the composer, the changed flags and the default mask
 * (bit n set: parameter n keeps its default).
 */
abstract class ComposeComponents {
    companion object {
        private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

        /**
         * The login by mobile number (app.ui.compose2.ScreenStateContent): the number, typed into [onEditClick] and at ten digits
         * sent ([onSubmit]); then the texted code, typed into [onEditClick], the error of a refused code, a resend once the
         * countdown is over and a way back to change the number.
         */
        @JvmStatic @Composable fun stateContent(
            currentScreenState: app.ui.model.PhoneNumberInputState, onBackClick: () -> Unit, onSubmit: () -> Unit,
            uiState: () -> app.ui.compose2.UiState, timerIsOn: () -> Boolean, timeRemainingToResendToken: () -> Int,
            onChangeNumber: () -> Unit, onResendClick: (Any?, Any?) -> Unit, onEditClick: (Any?) -> Unit,
        ) = androidx.compose.foundation.layout.Column(Modifier.padding(16.dp)) {
            val sms = uiState().smsLoginStatus
            Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.label_mobile))
            androidx.compose.material3.TextButton(onBackClick) { Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.ui_action_back)) }
            app.ui.compose2.PhoneNumberInputBox(sms.mobileNumber, Color.Black)()
            if (currentScreenState == app.ui.model.PhoneNumberInputState.MAIN) {
                androidx.compose.material3.TextField(sms.mobileNumber, { onEditClick(it); if (it.length == 10) onSubmit() })
            } else {
                androidx.compose.material3.TextField(sms.smsToken, { onEditClick(it) })
                uiState().smsLoginApiError?.error?.let { Text(it.name) }
                val waiting = timerIsOn()
                val left = timeRemainingToResendToken()
                androidx.compose.material3.TextButton({ onResendClick(sms.mobileNumber, null) }, enabled = !waiting) {
                    Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.login_resend_code) +
                        if (waiting) String.format(java.util.Locale.ENGLISH, " (%02d:%02d)", left / 60, left % 60) else "")
                }
                androidx.compose.material3.TextButton(onChangeNumber) { Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.login_change_number)) }
            }
        }

        /** The image loader's memory cache built for the context (ContextActionLambda's last kind, beside the cache-directory kinds). */
        @JvmStatic fun createMapOptions(context: android.content.Context): coil.memory.MemoryCache = coil.memory.MemoryCache.Builder(context).build()

        @JvmStatic fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int = compareValues(first, second)

        /** A digit cell (missing from the tree, written from app.ui.compose2.ScreenContentWrapper kind 0): the digit. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic @Composable fun digitCell(digit: Char, enabled: Boolean) = Text(digit.toString())

        /** The Compose key-event type of a platform key event: 2 key down, 1 key up, 0 unknown. */
        @JvmStatic fun keyEventType(event: KeyEvent): Int = when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }

        /**
         * An icon button (lowered; missing from the tree, written from its restart app.ui6.ConstrainAlignLambda): the icon
         * [iconRes] in [color] at [iconSize], marked while [selected]; a click calls [onClick] while [enabled].
         */
        @JvmStatic fun toggleIconButton(
            iconRes: Int, modifier: Modifier?, iconSize: Float, style: app.ui6.IconButtonStyle?, padding: Float, elevation: Float,
            color: Long, enabled: Boolean, selected: Boolean, outlined: Boolean, onClick: () -> Any?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            restartable(composer, -1208011264, changed and 1, app.ui6.ConstrainAlignLambda(iconRes, modifier, iconSize, style, padding,
                elevation, color, enabled, selected, outlined, onClick, changed, changed1, defaults)) {
                androidx.compose.material.IconToggleButton(selected, { onClick() },
                    (if (given(defaults, 1) && modifier != null) modifier else Modifier).padding(padding.dp), enabled) {
                    Icon(painterResource(iconRes), null, if (given(defaults, 2)) Modifier.size(iconSize.dp) else Modifier,
                        if (given(defaults, 6)) Color(color.toULong()) else LocalContentColor.current)
                }
            }
        }

        /** The chain's icon [icon] at [iconSize] dp in [iconColor] (a packed Color) on [modifier] (lowered; app.ui6.ConstraintLayoutContent2). */
        @JvmStatic fun chainIcon(icon: Int, iconSize: Float, iconColor: Long, modifier: Modifier, composer: Composer, changed: Int) =
            app.screen.lowered(composer, changed and 1) { Icon(painterResource(icon), null, modifier.size(iconSize.dp), Color(iconColor.toULong())) }

        /** The chain's text [text] (a string resource) in [color] (a packed Color) on [modifier] (lowered; app.ui6.ConstraintLayoutContent2). */
        @JvmStatic fun chainText(text: Int, color: Long, modifier: Modifier, composer: Composer, changed: Int) =
            app.screen.lowered(composer, changed and 1) { Text(androidx.compose.ui.res.stringResource(text), modifier, Color(color.toULong())) }

        @JvmStatic fun vectorResource(id: Int, composer: Composer, changed: Int): Painter = G0.c_2.c0(id, composer, changed)

        /** A text label in the given colour and size, bold when selected, clickable when onClick is given. */
        @JvmStatic fun labeledText(
            text: String, modifier: Modifier?, color: Long, enabled: Boolean, selected: Boolean, size: Float,
            onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int
        ) {
            val content: @Composable () -> Unit = {
                val base = if (given(defaults, 1)) modifier!! else Modifier
                val click = if (given(defaults, 6)) onClick else null
                Text(
                    text,
                    if (click != null) base.clickable(enabled = !given(defaults, 3) || enabled, onClick = { click() }) else base,
                    color = if (given(defaults, 2)) Color(color.toULong()) else Color.Unspecified,
                    fontSize = if (given(defaults, 5)) size.sp else androidx.compose.ui.unit.TextUnit.Unspecified,
                    fontWeight = if (given(defaults, 4) && selected) FontWeight.Bold else null
                )
            }
            (content as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /** An icon of size dp on a shaped surface in color (contentColor, or tint when given), clicked through onClick. */
        @JvmStatic fun iconButton(
            modifier: Modifier?, color: Long, enabled: Boolean, iconRes: Int, size: Int, contentColor: Long, shape: Shape?,
            tint: Color?, elevation: Float, selected: Boolean, onClick: () -> Any?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) {
            val content: @Composable () -> Unit = {
                Surface(
                    (if (given(defaults, 0)) modifier!! else Modifier)
                        .clickable(enabled = !given(defaults, 2) || enabled, onClick = { onClick() }),
                    shape = if (given(defaults, 6)) shape!! else CircleShape,
                    color = if (given(defaults, 1)) Color(color.toULong()) else MaterialTheme.colors.surface,
                    contentColor = if (given(defaults, 5)) Color(contentColor.toULong()) else LocalContentColor.current,
                    elevation = if (given(defaults, 8)) elevation.dp else 0.dp
                ) {
                    Icon(
                        painterResource(iconRes), null,
                        if (given(defaults, 4)) Modifier.size(size.dp) else Modifier,
                        tint = if (given(defaults, 7) && tint != null) tint else LocalContentColor.current
                    )
                }
            }
            (content as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /**
         * A close button that runs [onCloseClick] (lowered form, in the argument order app.ui.TermActionLambda kind 0 uses; that
         * lambda is its restart).
         */
        @JvmStatic fun iconButton(changed: Int, changedFlags: Int, composer: Composer, onCloseClick: () -> Unit, modifier: Modifier) {
            restartable(composer, -1751426049, changed and 1, app.ui.TermActionLambda(modifier, onCloseClick, changed, changedFlags)) {
                androidx.compose.material.IconButton(onCloseClick, modifier) { Icon(androidx.compose.material.icons.Icons.Filled.Close, null) }
            }
        }

        /**
         * The text as a text button that runs onClick while enabled (lowered form; its restart is the first commit's
         * app.ui6.TextButtonContent): in the given colour and style, underlined when asked, its softWrap as given. The mask
         * marks the modifier (bit 2), colour (3) and style (4) left to their defaults; the border, list and size slots are
         * taken as passed and not used by this plain button.
         */
        @JvmStatic fun textButton(
            text: String, onClick: () -> Any?, modifier: Modifier?, color: Long, textStyle: androidx.compose.ui.text.TextStyle?,
            border: BorderStroke?, enabled: Boolean, underline: Boolean, items: List<*>?, softWrap: Boolean, lineHeight: Float,
            letterSpacing: Float, fontSize: Long, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            restartable(composer, -1547313542, changed and 1, app.ui6.TextButtonContent(text, onClick, modifier, color, textStyle, border, enabled, underline, items,
                softWrap, lineHeight, letterSpacing, fontSize, changed, changed1, defaults)) {
                androidx.compose.material.TextButton({ onClick() }, if (given(defaults, 2) && modifier != null) modifier else Modifier, enabled) {
                    Text(
                        text, color = if (given(defaults, 3)) Color(color.toULong()) else Color.Unspecified,
                        style = if (given(defaults, 4) && textStyle != null) textStyle else androidx.compose.material.LocalTextStyle.current,
                        textDecoration = if (underline) androidx.compose.ui.text.style.TextDecoration.Underline else null, softWrap = softWrap,
                    )
                }
            }
        }

        /**
         * A close button that runs [onCloseClick] and two switches, on while [first] and [second], handing their new value to
         * [onFirstChange] and [onSecondChange] (lowered form; its restart is app.ui.WordComposeLambda kind 0). [pinned] is taken
         * as its caller passes it; the tree names no use of it.
         */
        @JvmStatic fun closableContent(
            onCloseClick: () -> Any?, first: Boolean, second: Boolean, onFirstChange: app.ui.actions.CallbackHolder, onSecondChange: app.ui.actions.CallbackHolder,
            pinned: Boolean, composer: Composer, changed: Int,
        ) {
            restartable(composer, -1206318772, changed and 1, app.ui.WordComposeLambda(onCloseClick, first, second, onFirstChange, onSecondChange,
                pinned, changed, 0)) {
                androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    androidx.compose.material.Switch(first, { onFirstChange(it) })
                    androidx.compose.material.Switch(second, { onSecondChange(it) })
                    androidx.compose.material.IconButton({ onCloseClick() }) { Icon(androidx.compose.material.icons.Icons.Filled.Close, null) }
                }
            }
        }

        /** A header line in the theme's subtitle style. */
        @JvmStatic fun primaryText(text: String, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = { Text(text, style = MaterialTheme.typography.subtitle1) }
            (content as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /** An item's [content] under its [modifier] (app.reminder.ModifierBoundContent 1 restarts it). */
        @JvmStatic fun contentItem(changed: Int, @Suppress("UNUSED_PARAMETER") default: Int, composer: Composer, content: k0.c_2, modifier: Modifier) {
            val item: @Composable () -> Unit = { Box(modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
            (item as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /** A secondary line in the theme's body style, in a fainter onSurface colour. */
        @JvmStatic fun secondaryText(text: String, composer: Composer, changed: Int) {
            val content: @Composable () -> Unit = {
                Text(text, color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.body2)
            }
            (content as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /**
         * A choice row as app.ui.OnChangeLambda body 0 restarts it (written from that caller): [count] numbered choices,
         * the one at [selected] marked; a click on another reports its index while [enabled].
         */
        @JvmStatic fun listItemRow(selected: Int, count: Int, enabled: Boolean, onChange: (Int) -> Unit, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Row {
                    for (index in 0 until count) {
                        androidx.compose.material.TextButton(onClick = { onChange(index) }, enabled = enabled && index != selected) {
                            Text(if (index == selected) "[${index + 1}]" else "${index + 1}")
                        }
                    }
                }
            }
            (body as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /** The content inside padding of the given size in dp. */
        @JvmStatic fun paddedContainer(padding: Float, content: ComposableLambda, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { Box(Modifier.padding(padding.dp)) { (content as @Composable () -> Unit)() } }
            (body as (Composer, Int) -> Unit)(composer, changed and 1)
        }
        /** A file being downloaded: its [percent] progress; a click (when [enabled]) calls onClick. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun downloadingFileItem(percent: Int, modifier: Modifier, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
            val body: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Row(modifier.clickable(enabled = enabled, onClick = onClick)) {
                    androidx.compose.material.CircularProgressIndicator(progress = percent / 100f, modifier = Modifier.size(24.dp))
                    Text("$percent%", Modifier.padding(start = 8.dp))
                }
            }
            (body as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /**
         * A status: the icon in the tint with the text after it (app/ui6/ComposableContent kind 1); mask bit 2 = no
         * modifier. The flag is passed false by its caller and not used.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ShowStatusIcon(tint: Color, iconRes: Int, modifier: Modifier?, flag: Boolean, textRes: Int, composer: Composer, changed: Int, defaults: Int) {
            val body: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Row(if (given(defaults, 2)) modifier!! else Modifier) {
                    androidx.compose.material.Icon(painterResource(iconRes), null, tint = tint)
                    Text(androidx.compose.ui.res.stringResource(textRes), Modifier.padding(start = 8.dp))
                }
            }
            (body as (Composer, Int) -> Unit)(composer, changed and 1)
        }

        /**
         * The chat's step banner (app.chat2.ChatBottomBarContent): [icon] in [iconColor], "[index] / [count]" and the
         * progress in [progressColor] over [trackColor], on [background], [padding] inside.
         */
        @JvmStatic @Composable fun bannerButton(
            index: Int, count: Int, padding: androidx.compose.ui.unit.Dp, progressColor: Color, background: Color,
            trackColor: Color, iconColor: Color, icon: Painter, modifier: Modifier,
        ) = androidx.compose.foundation.layout.Row(
            modifier.background(background, androidx.compose.foundation.shape.RoundedCornerShape(12.dp)).padding(padding),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            Icon(icon, null, tint = iconColor)
            Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.chat_steps, index, count), Modifier.padding(horizontal = padding))
            androidx.compose.material.LinearProgressIndicator(if (count > 0) index.toFloat() / count else 0f,
                Modifier.weight(1f), color = progressColor, backgroundColor = trackColor)
        }

        /**
         * The code request (app.ui.compose2.TermItemContent 0): a button that runs [onClick] once the number is complete
         * ([numberCompleted] true), a progress indicator in its place while the code is requested ([requestingToken]).
         */
        @JvmStatic @Composable fun tokenRequestSection(numberCompleted: () -> Any?, requestingToken: () -> Boolean, onClick: () -> Unit) {
            if (requestingToken()) androidx.compose.material.CircularProgressIndicator()
            else androidx.compose.material3.TextButton(onClick, enabled = numberCompleted() == true) {
                Text(androidx.compose.ui.res.stringResource(com.melritia.shiva.R.string.login_send_code))
            }
        }
    }
}
