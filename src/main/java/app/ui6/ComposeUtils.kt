/*
 * Collects Compose building blocks used across screens (course rows, chat bubbles, dropdown
 * controls, an animated switch, progress and chain previews, offer, quiz and quote screens, a
 * result animation) plus plain helpers: route strings built from enum names, pair-wise array
 * editing, a migration path search and clean-up runner, sRGB-aware color blending, and IPv6
 * parsing that toCanonicalHost builds on. Most composables read sizes from LocalDimens and fall
 * back to DefaultDimens when it holds null. The ComposeUtils companion offers static entry points:
 * each wraps its UI in a composable lambda and runs it with a Composer and changed flags passed in
 * by the caller. The file-level opt-in covers the experimental MotionLayout calls in ToggleSwitch
 * and MotionVisibility.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.ui6
import app.theme.*

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.MotionLayout
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.challenge.ChallengeOption
import app.challenge.ContentState
import app.challenge.LoadingState
import app.challenge.OffersUiState
import app.challenge.ReadyState
import app.challenge.TimerState
import app.components.ChallengeBottomBar
import app.components.ChallengeFooterContent
import app.components.ChallengeOptions
import app.components.ChallengeTopBar
import app.components.ConfirmDialog
import app.components.ItemsBottomBar
import app.components.ItemsContent
import app.components.ItemsTopBar
import app.components.OffersContent
import app.components.OffersOverlay
import app.components.OffersSheetContent
import app.components.OffersSheetLayout
import app.components.OffersTopBar
import app.components.ProgressLine
import app.components.QuoteBody
import app.components.QuoteBottomBar
import app.components.QuoteCard
import app.components.ScreenScaffold
import app.components.SelectableIcon
import app.components.StatsCard
import app.components.drawChainPreview
import app.data.DataInitializer
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase.MigrationContainer
import app.data.runMigrationSteps
import app.model.ChainItem
import app.model.CourseItemType
import app.model.DashboardTab
import app.model.DiceExchangeType
import app.model.FooterMessage
import app.model.LessonOptionSectionType
import app.model.OfferDetails
import app.model.Quote
import app.model.StatsType
import app.theme.AppShapes
import app.theme.AppTheme
import app.theme.BubbleColor
import app.theme.DefaultDimens
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import app.theme.LinearFontScaleConverter
import app.theme.LocalDimens
import app.theme.ScaledDensity
import androidx.compose.ui.unit.Density
import app.theme.appColors
import app.theme.appDimens
import app.theme.appTypography
import app.theme.contentColorWithAlpha
import app.theme.settingTitleStyle
import app.theme.withBodyFont
import app.theme.withBoldFont
import app.theme.withLocaleDirection
import app.theme.withMediumFont
import app.theme.withTitleFont
import app.util.localImagePath
import app.util.missingKeyError
import app.util.onResultAnimationProgress
import app.util.parseHexDigit
import app.util.runTimer
import app.util.toLocalizedDigits
import app.viewmodel.ItemsViewModel
import app.viewmodel.QuizStatsViewModel
import app.viewmodel.QuoteViewModel
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.melritia.shiva.R
import com.melritia.shiva.model.content.VocabCourse
import java.io.File
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.times
import app.data.allowDestructiveDowngrade
import app.data.exemptVersions

/**
 * Subclasses must supply index, typeface, release and refresh handling; isDisabled and reset have
 * defaults (false and a no-op) that a subclass may keep.
 */
abstract class ComposeUtils {
    /** The route helpers callers name as ComposeUtils members (SectionRoutes' exchangeDiceKey, need_to_purchase). */
    companion object {
        /**
         * Both this and routeFor forward the same argument to the package-level exchangeDiceKey
         * overload that takes a ThemeOption, so the two names always return the same string.
         */
        @JvmStatic
        fun exchangeDiceKey(gameType: app.course.ThemeOption): String = app.ui6.exchangeDiceKey(gameType)

        /** The same gem-exchange route under the name NorsarioClickAction (kind 1) calls it by. */
        @JvmStatic
        fun routeFor(gameType: app.course.ThemeOption): String = app.ui6.exchangeDiceKey(gameType)

        /** The suggestion's description, the count when given, then [content] (lowered, as ComposeInvoker kind 2 calls it). */
        @JvmStatic
        fun showSettingsRow(
            item: app.sync2.ListItemSuggestion, mode: app.sync2.ErrorEvent, count: Int?,
            content: Function2<androidx.compose.runtime.Composer, Int, Unit>,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            // The row is a Column: the suggestion's extraDescription first, then the optional
            // count, then the caller's content, all composed with the caller's Composer.
            val row: @Composable () -> Unit = {
                Column {
                    Text(item.extraDescription)
                    // The count line appears only when the bit with value 4 in defaults is clear
                    // and count is non-null; a null count never prints.
                    if (defaults and 4 == 0 && count != null) Text(count.toString())
                    @Suppress("UNCHECKED_CAST")
                    (content as @Composable () -> Unit)()
                }
            }
            // Casting the composable lambda to a two-argument function lets it run with the
            // Composer and changed value handed in; every companion entry point below uses the
            // same pattern.
            @Suppress("UNCHECKED_CAST")
            (row as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /** A string resource's text, lowered (as app.subscription.ContentItemRenderer calls it). */
        @JvmStatic
        fun ResourceText(textRes: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
            // The string is resolved inside the composable lambda, so it follows the current
            // configuration's resources at composition time.
            val content: @Composable () -> Unit = { Text(stringResource(textRes)) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /** A payment method's button (PaymentMethodItem), marked when [selected]; a click calls [onClick] (lowered). */
        @JvmStatic
        fun showAnimatedButton(
            method: app.repositories.PaymentMethods, selected: Boolean, onClick: () -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            // PaymentMethodItem gets null for its third argument; its click callback only forwards
            // to onClick.
            val content: @Composable () -> Unit = { PaymentMethodItem(method, selected, null) { onClick() } }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /** A dialog with [content], shown while [visible]; a tap outside calls [onDismiss] (lowered). */
        @JvmStatic
        fun showDismissableDialog(
            visible: Boolean, onDismiss: () -> Unit, content: androidx.compose.runtime.internal.ComposableLambda,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            // The Dialog is composed only while visible is true; once visible turns false it
            // leaves the composition, so the dialog closes without any call to onDismiss.
            val body: @Composable () -> Unit = {
                if (visible) {
                    // Inside the dialog the content runs on currentComposer with changed 0, which
                    // asks it to compare all of its inputs rather than reuse the caller's flags.
                    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
                        @Suppress("UNCHECKED_CAST")
                        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /**
         * Navigates to the "need_to_purchase" route through the NavController extension defined
         * further down.
         */
        @JvmStatic
        fun markNeedToPurchase(navController: NavController) = navController.markNeedToPurchaseRecord()

        /**
         * Missing from the tree, written from its restart (PaymentSheetLambda), lowered: the amount (its text and the
         * number when given; a click opens the bottom sheet while it is closed), the subtitle, the offer's countdown and
         * the pay button, which acts while [enabled].
         */
        @JvmStatic
        fun showDropdownMenu(
            showBottomSheet: Boolean, paymentState: app.shiva.core.OfferCountDownTimer, enabled: Boolean, amountRes: Int,
            amount: Int?, subtitleRes: Int, openBottomSheet: () -> Unit, pay: () -> Unit,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            // Builds a Column of the amount, subtitle, countdown and buy button; the restart group
            // below is what lets this block be recomposed later with the same arguments.
            val body: @Composable () -> Unit = {
                Column {
                    // The amount number is appended after a space only when present: a resource
                    // text T with amount 5 shows "T 5", with null just "T". The text is clickable
                    // only while showBottomSheet is false, so it can open the sheet but not reopen
                    // it.
                    Text(stringResource(amountRes) + (amount?.let { " $it" } ?: ""),
                        Modifier.clickable(enabled = !showBottomSheet, onClick = openBottomSheet))
                    Text(stringResource(subtitleRes))
                    // collectAsState subscribes to the timer's display flow, so each emission
                    // recomposes the countdown text.
                    val left = paymentState.display.collectAsState().value
                    // The four fields are joined with ':' in days, hours, minutes, seconds order,
                    // each printed by its own toString without padding.
                    Text("${left.days}:${left.hours}:${left.minutes}:${left.seconds}")
                    // The buy button ignores clicks while enabled is false.
                    androidx.compose.material.Button(onClick = pay, enabled = enabled) { Text(stringResource(com.melritia.shiva.R.string.component_buy)) }
                }
            }
            // The body runs inside a restart group with only the lowest bit of changed passed on;
            // endRestartGroup returns a scope only when one is needed, and updateScope stores a
            // PaymentSheetLambda holding every original argument so a later recomposition can
            // rerun this call.
            composer.startRestartGroup(-1126301722)
            @Suppress("UNCHECKED_CAST")
            (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
            @Suppress("UNCHECKED_CAST")
            composer.endRestartGroup()?.updateScope(PaymentSheetLambda(showBottomSheet, paymentState, enabled, amountRes, amount,
                subtitleRes, openBottomSheet, pay, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Defaults to false; subclasses override to report a disabled state.
     */
    open fun isDisabled(): Boolean {
        return false
    }

    /**
     * A no-op by default, so subclasses without state to clear need not override it.
     */
    open fun reset() {}

    /**
     * Called by users of the class when the current index changes.
     */
    abstract fun onIndexChanged(index: Int)

    /**
     * Receives a typeface together with a success flag; the implementation decides what a false
     * flag means.
     */
    abstract fun applyTypeface(typeface: Typeface, success: Boolean)

    abstract fun release()

    abstract fun refresh()
}

/**
 * One row of a course list: a selection icon, the word and its translation stacked in the
 * remaining width, and a square thumbnail on the right.
 */
@Composable
fun VocabCourseItem(course: VocabCourse, selected: Boolean, onSelectedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(appDimens().itemSize),
        horizontalArrangement = Arrangement.spacedBy(appDimens().spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both checked and enabled follow selected while clickable stays true; toggling reports
        // back only through onSelectedChange.
        SelectableIcon(
            iconRes = R.drawable.semantics_lambda_1df,
            modifier = Modifier,
            size = appDimens().controlSize,
            checked = selected,
            enabled = selected,
            clickable = true,
            onCheckedChange = onSelectedChange
        )
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
            // Only the first character is uppercased, so "apple" shows as "Apple"; a single line
            // is kept and overflow is cut with an ellipsis.
            Text(
                text = course.vocab.replaceFirstChar { it.uppercase() },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = withLocaleDirection(
                    withTitleFont(
                        appTypography().title.copy(
                            color = appColors().content,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Left
                        )
                    )
                )
            )
            Text(
                text = course.translate,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = withLocaleDirection(
                    withBodyFont(appTypography().body.copy(color = contentColorWithAlpha(0.45f)))
                )
            )
        }
        val context = LocalContext.current
        // The local path is looked up once per course.image value, not on every recomposition.
        val imagePath = remember(course.image) { localImagePath(course.image, context, CourseItemType.COURSE) }
        // A null path gives a null model; the placeholder painter covers the slot while loading.
        val imageFile = if (imagePath != null) File(imagePath) else null
        // The thumbnail fills 80% of the row height, stays square, and has corners rounded at 20%
        // of its size.
        AsyncImage(
            model = imageFile,
            contentDescription = course.translate,
            modifier = Modifier.fillMaxHeight(0.8f).aspectRatio(1f).clip(RoundedCornerShape(20)),
            placeholder = painterResource(R.drawable.compose_utils_1e1)
        )
    }
}

/**
 * Lays out the courses in a lazy column with large outer padding and large gaps between rows.
 */
@Composable
fun VocabCourseList(
    courses: List<VocabCourse>,
    selectionEnabled: Boolean,
    selectedCourse: VocabCourse,
    onCourseClick: (VocabCourse) -> Unit
) {
    // LocalDimens can hold null, so DefaultDimens supplies the spacing then; other composables
    // here use the same fallback.
    val spacing = (LocalDimens.current ?: DefaultDimens).spacingLarge
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(spacing),
        verticalArrangement = Arrangement.spacedBy((LocalDimens.current ?: DefaultDimens).spacingLarge)
    ) {
        // A row counts as selected only when selectionEnabled is true and the item is ==
        // selectedCourse. A click reports the item and ignores the Boolean from the icon.
        items(courses) { item ->
            VocabCourseItem(
                course = item,
                selected = selectionEnabled && item == selectedCourse,
                onSelectedChange = { onCourseClick(item) }
            )
        }
    }
}

/**
 * Shared bubble body: BubbleColor fill in the given shape, white semibold h5 text centered inside.
 */
@Composable
fun MessageBubble(shape: RoundedCornerShape, text: String) {
    // Horizontal padding uses the small spacing and vertical padding the medium one, so bubbles
    // come out wider than tall for short text.
    val horizontalPadding = (LocalDimens.current ?: DefaultDimens).spacingSmall
    Box(
        modifier = Modifier
            .background(BubbleColor, shape)
            .padding(horizontal = horizontalPadding, vertical = (LocalDimens.current ?: DefaultDimens).spacingMedium),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            style = withBoldFont(
                MaterialTheme.typography.h5.copy(color = Color.White, fontWeight = FontWeight.SemiBold)
            )
        )
    }
}

/**
 * Returns a new array two cells longer with key at index and value at index + 1, shifting later
 * cells right by two. For example [a, b] with index 2 gives [a, b, key, value]. index must lie in
 * 0..size, or copyInto throws.
 */
fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Returns a new array two cells shorter without the pair at index and index + 1; for example [a,
 * b, c, d] with index 0 gives [c, d]. index + 2 must not exceed the size.
 */
fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Same as removeEntryAtIndex but drops a single cell: [a, b, c] with index 1 gives [a, c].
 */
fun removeCellAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

/**
 * Runs the migration steps inside one data update, then runs the clean-ups the steps registered.
 */
suspend fun applyMigrations(migrations: List<Any?>, initializer: DataInitializer) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    // runMigrationSteps fills cleanUps during the update; if updateData throws, the exception
    // leaves here and none of the collected clean-ups run.
    initializer.updateData { data -> runMigrationSteps(migrations, cleanUps, data) }
    // Every clean-up runs; the first failure is thrown with the later ones suppressed.
    var failure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            if (failure == null) {
                failure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    if (failure != null) {
        throw failure
    }
}

/**
 * Both edges count as inside on each axis: for a rect from (0, 0) to (10, 10), the points (10, 10)
 * and (0, 5) are inside and (10.5, 5) is not.
 */
fun Rect.isInside(x: Float, y: Float): Boolean {
    if (x <= right && left <= x) {
        if (y <= bottom && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Parses input between pos and limit (end exclusive) as an IPv6 address into 16 bytes, writing
 * each hex group as two bytes and handling one "::" and a trailing dotted-decimal IPv4 part. Any
 * malformed input returns null rather than throwing.
 */
fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = pos
    while (i < limit) {
        // Sixteen bytes are already filled while input remains, so more than eight groups fail.
        if (b == 16) {
            return null
        }
        // A second "::" returns null. The branch first adds one zero group, records the byte
        // position after it in compress, and stops when "::" ends the input.
        if (i + 2 <= limit && input.startsWith("::", i)) {
            if (compress != -1) {
                return null
            }
            // Worked trace for "::1": b becomes 2 and compress 2, the group "1" is written to
            // bytes 2 and 3, and the fix-up after the loop moves those two bytes to 14 and 15.
            b += 2
            compress = b
            if (i + 2 == limit) {
                break
            }
            groupOffset = i + 2
        } else {
            // Groups after the first must be preceded by ':' or end in a '.' that starts the IPv4
            // part; any other character returns null.
            if (b != 0) {
                if (input.startsWith(":", i)) {
                    i++
                } else if (input.startsWith(".", i)) {
                    // Embedded IPv4 address in the last four bytes
                    var addressByte = b - 2
                    // The first octet needs no leading dot; every later one must start with '.'.
                    val firstByte = addressByte
                    var p = groupOffset
                    while (p < limit) {
                        // More octets than the 16 bytes can hold returns null.
                        if (addressByte == 16) {
                            return null
                        }
                        // This loop reads up to limit, so any character after the dotted part that
                        // is neither digit nor '.' fails this check.
                        if (addressByte != firstByte) {
                            if (input[p] != '.') {
                                return null
                            }
                            p++
                        }
                        var value = 0
                        var q = p
                        while (q < limit) {
                            val c = input[q]
                            if (c < '0' || c > '9') {
                                break
                            }
                            // Leading zeros are rejected: "0" is accepted, while "01" and "00"
                            // return null.
                            if (value == 0 && p != q) {
                                return null
                            }
                            value = value * 10 + (c - '0')
                            // Any octet above 255 returns null, e.g. "256".
                            if (value > 255) {
                                return null
                            }
                            q++
                        }
                        // An empty octet, as in "1..2" or a trailing '.', returns null.
                        if (q - p == 0) {
                            return null
                        }
                        address[addressByte] = value.toByte()
                        addressByte++
                        p = q
                    }
                    // Exactly four octets must have been written, so "1.2.3" returns null.
                    if (addressByte != b + 2) {
                        return null
                    }
                    // The IPv4 part ends the address: b moves past its four bytes and parsing
                    // stops.
                    b += 2
                    break
                } else {
                    return null
                }
            }
            // groupOffset marks where the next hex group starts, after any ':' just consumed.
            groupOffset = i
        }
        var value = 0
        i = groupOffset
        while (i < limit) {
            // parseHexDigit returns -1 for a character that is not a hex digit, which ends the
            // group.
            val hexDigit = parseHexDigit(input[i])
            if (hexDigit == -1) {
                break
            }
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // A group needs one to four hex digits; "" and "12345" both return null.
        if (groupLength == 0 || groupLength > 4) {
            return null
        }
        // The group is stored big-endian: "abcd" gives the bytes 0xab and 0xcd.
        address[b] = (value ushr 8 and 0xff).toByte()
        address[b + 1] = (value and 0xff).toByte()
        b += 2
    }
    // Fewer than 16 bytes is valid only with a "::"; without one, for example "1:2:3", the result
    // is null.
    if (b != 16) {
        if (compress == -1) {
            return null
        }
        val length = b - compress
        // The bytes written after the "::" slide to the end of the array, and the gap left behind
        // is zero-filled. Worked example for "1::": b = 4 and compress = 4, so nothing moves and
        // bytes 4 to 15 are zeroed.
        address.copyInto(address, 16 - length, compress, b)
        address.fill(0, compress, compress + (16 - b))
    }
    // The 16 bytes are wrapped by InetAddress.getByAddress; an IPv4-mapped address comes back as a
    // 4-byte address.
    return InetAddress.getByAddress(address)
}

/** Blends two ARGB colors in linear color space. */
fun interpolateColor(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors or a fraction at or below 0 return startColor unchanged, and a fraction at or
    // above 1 returns endColor.
    if (startColor == endColor || fraction <= 0.0f) {
        return startColor
    }
    if (fraction >= 1.0f) {
        return endColor
    }
    // RGB channels are decoded from sRGB into linear light before mixing, while alpha is mixed
    // directly.
    val startA = (startColor shr 24 and 0xff) / 255.0f
    val startR = srgbToLinear((startColor shr 16 and 0xff) / 255.0f)
    val startG = srgbToLinear((startColor shr 8 and 0xff) / 255.0f)
    val startB = srgbToLinear((startColor and 0xff) / 255.0f)
    val endR = srgbToLinear((endColor shr 16 and 0xff) / 255.0f)
    val endG = srgbToLinear((endColor shr 8 and 0xff) / 255.0f)
    val endB = srgbToLinear((endColor and 0xff) / 255.0f)
    val a = ((endColor shr 24 and 0xff) / 255.0f - startA) * fraction + startA
    val r = (endR - startR) * fraction + startR
    val g = (endG - startG) * fraction + startG
    val blue = (endB - startB) * fraction + startB
    // Worked example: black 0xFF000000 to white 0xFFFFFFFF at 0.5 gives linear 0.5, which encodes
    // back to about 0.735, times 255 is 187.5, rounded to 188. The result is 0xFFBCBCBC, lighter
    // than the 0xFF808080 that mixing the raw sRGB bytes would give.
    val red = linearToSrgb(r) * 255.0f
    val green = linearToSrgb(g) * 255.0f
    val blueValue = linearToSrgb(blue) * 255.0f
    // Each channel is rounded to an int and shifted into ARGB position: alpha at bit 24, red at
    // 16, green at 8, blue at 0.
    val alphaBits = Math.round(a * 255.0f) shl 24
    val colorBits = (Math.round(red) shl 16) or alphaBits or (Math.round(green) shl 8)
    return Math.round(blueValue) or colorBits
}

/**
 * Route string for a dice exchange type: the constant's enum name after "exchange_dice/".
 */
fun DiceExchangeType.exchangeDiceKey(): String {
    return "exchange_dice/" + name
}

/**
 * Finds a chain of migrations from start to end, taking the largest step available at each
 * version. Returns an empty list when start equals end, and null when some version has no usable
 * step.
 */
fun MigrationContainer.findUpgradePath(start: Int, end: Int): List<Any>? {
    val migrations = this.getMigrations()
    if (start == end) {
        return emptyList()
    }
    val upgrade = end > start
    val result = ArrayList<Any>()
    var current = start
    while (if (upgrade) current < end else current > end) {
        // A version with no migrations registered ends the search with null.
        val targetNodes = migrations[current] ?: return null
        // When upgrading, target keys are walked from highest to lowest so the furthest target not
        // past end is taken first; when downgrading, ascending keys give the lowest target not
        // below end. Example upgrade from 1 to 4 with steps 1→2, 1→3 and 3→4: from 1 the key 3
        // comes first, then 3→4, giving [1→3, 3→4].
        val keySet: Iterable<Int> = if (upgrade) (targetNodes as java.util.TreeMap<Int, *>).descendingKeySet() else targetNodes.keys
        var found = false
        for (targetVersion in keySet) {
            val inRange = if (upgrade) {
                targetVersion in (current + 1)..end
            } else {
                targetVersion in end until current
            }
            if (!inRange) {
                continue
            }
            // Each found step moves current to its target, and the outer loop repeats until end is
            // reached.
            result.add(targetNodes[targetVersion]!!)
            found = true
            current = targetVersion
            break
        }
        if (!found) {
            return null
        }
    }
    return result
}

/**
 * Preferences are opened on the application context when one exists, otherwise on the given
 * context; mode 0 is private to the app.
 */
fun getMessagingPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

/**
 * A bundle missing under key is handed to missingKeyError instead of returning null.
 */
fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
    return bundle.getBundle(key) ?: missingKeyError(key)
}

fun getRequiredParcelableList(bundle: Bundle, key: String): ArrayList<Bundle> {
    // API 34 and above use the typed getParcelableArrayList overload with the Bundle class; older
    // versions use the deprecated untyped call.
    val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
        bundle.getParcelableArrayList(key, Bundle::class.java)
    } else {
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList(key)
    }
    return list ?: missingKeyError(key)
}

/**
 * Route string: "section_challenges_result/" followed by the section type's enum name.
 */
fun sectionChallengesResultKey(lessonOptionSectionType: LessonOptionSectionType): String {
    return "section_challenges_result/" + lessonOptionSectionType.name
}

/**
 * Route string: "challenge/" followed by the section type's enum name.
 */
fun challengeKey(lessonOptionSectionType: LessonOptionSectionType): String {
    return "challenge/" + lessonOptionSectionType.name
}

/**
 * Returns the five bits starting at bit start, a value in 0..31; for example value 224 with start
 * 5 gives 7.
 */
fun extractBits(value: Int, start: Int): Int {
    return value shr start and 0x1f
}

/**
 * A level above position combined with allowDestructiveDowngrade returns false at once. Otherwise
 * the result is true only when requireMigration is set and level is not among exemptVersions,
 * where a null set exempts nothing.
 */
fun DatabaseConfiguration.isItemEnabled(level: Int, position: Int): Boolean {
    if (level > position && allowDestructiveDowngrade) {
        return false
    }
    val exempt = exemptVersions
    return requireMigration && (exempt == null || !exempt.contains(level))
}

/**
 * Pushes the "need_to_purchase" destination onto this NavController's back stack.
 */
fun NavController.markNeedToPurchaseRecord() {
    navigate("need_to_purchase")
}

/**
 * Route string: "dashboard_container/" followed by the tab's enum name.
 */
fun DashboardTab.dashboardContainerKey(): String {
    return "dashboard_container/" + name
}

/**
 * A vector arrow tinted with the theme's onSurface color, square at the large spacing size, with
 * its description taken from a string resource.
 */
@Composable
fun DropDownArrow(contentDescriptionRes: Int) {
    val arrow = ImageVector.vectorResource(R.drawable.vector_resource_19d)
    val tint = MaterialTheme.colors.onSurface
    Icon(
        arrow,
        contentDescription = stringResource(contentDescriptionRes),
        modifier = Modifier.size((LocalDimens.current ?: DefaultDimens).spacingLarge),
        tint = tint
    )
}

/**
 * Wraps QuoteCard in AppTheme so the card picks up the app's colors, type and shapes.
 */
@Composable
fun QuoteScreen(quote: Quote, navigator: NavController) {
    AppTheme {
        QuoteCard(navigator, quote)
    }
}

/**
 * Normalizes a host string: anything containing ':' is parsed as IPv6 and printed in compressed
 * lowercase hex; other text goes through IDN to ASCII and is lowercased. Returns null for an
 * unparseable address or a name holding forbidden characters.
 */
fun String.toCanonicalHost(): String? {
    if (contains(":")) {
        // Brackets are stripped only when both are present; an unparseable address returns null.
        val address = (if (startsWith("[") && endsWith("]")) {
            decodeIpv6(1, length - 1, this)
        } else {
            decodeIpv6(0, length, this)
        }) ?: return null
        val bytes = address.address
        if (bytes.size == 16) {
            // The longest run of zero groups (at least two) is written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            while (i < bytes.size) {
                var j = i
                // Scans forward from i over consecutive all-zero two-byte groups; j ends at the
                // first non-zero group or at 16.
                while (j < 16 && bytes[j].toInt() == 0 && bytes[j + 1].toInt() == 0) {
                    j += 2
                }
                val runLength = j - i
                // Only runs of two or more groups qualify, and the strict > keeps the earliest run
                // when two have equal length.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = i
                    longestRunLength = runLength
                }
                // The group that ended the run is non-zero, so the scan continues two bytes past
                // it.
                i = j + 2
            }
            val result = StringBuilder()
            var k = 0
            while (k < bytes.size) {
                // The compressed run prints one ':' here; the ':' before the next group completes
                // "::". Worked example: groups 1,0,0,0,0,0,0,2 print as "1::2".
                if (k == longestRunOffset) {
                    result.append(':')
                    k += longestRunLength
                    // A run reaching the last byte gets a second ':' so the output ends in "::",
                    // as in "1::".
                    if (k == 16) {
                        result.append(':')
                    }
                } else {
                    if (k > 0) {
                        result.append(':')
                    }
                    // Groups print in hex without leading zeros, so the bytes 0x00 0x0a print as
                    // "a".
                    val group = (bytes[k].toInt() and 0xff) shl 8 or (bytes[k + 1].toInt() and 0xff)
                    result.append(Integer.toHexString(group))
                    k += 2
                }
            }
            return result.toString()
        }
        // decodeIpv6 yields either 16 bytes or, for an IPv4-mapped address, 4 bytes; no other size
        // is expected here.
        if (bytes.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$this'")
        }
        return address.hostAddress
    }
    try {
        // IDN.toASCII converts Unicode labels to ASCII, and Locale.US keeps lowercasing
        // independent of the device language.
        val result = IDN.toASCII(this).lowercase(Locale.US)
        if (result.isEmpty()) {
            return null
        }
        for (c in result) {
            // Control characters, DEL and non-ASCII characters, along with space and the listed
            // delimiter characters, make the host invalid.
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                return null
            }
        }
        return result
    } catch (e: IllegalArgumentException) {
        return null
    }
}

/**
 * A bottom sheet for answering a challenge: top bar with close, option grid, and a bottom bar with
 * skip, continue, attempts and progress.
 */
@Composable
fun ChallengeSheet(
    progress: Int?,
    options: List<ChallengeOption>,
    selectedOption: ChallengeOption,
    answered: Boolean,
    attempts: Int,
    onOptionSelected: (ChallengeOption) -> Unit,
    onClose: () -> Unit,
    onSkip: () -> Unit,
    onContinue: () -> Unit
) {
    // The sheet takes 60% of the available height, with only its top corners rounded by 36dp.
    val cornerRadius = 36.dp
    Box(
        modifier = Modifier
            .fillMaxHeight(0.6f)
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
    ) {
        ScreenScaffold(
            topBar = { ChallengeTopBar(onClose) },
            bottomBar = { ChallengeBottomBar(selectedOption, onSkip, onContinue, answered, attempts, progress) },
            content = { ChallengeOptions(options, selectedOption, onOptionSelected) }
        )
    }
}

/**
 * Route string "word_detail/TYPE/" with the receiver string appended after the type's enum name.
 */
fun String.wordDetailKey(courseItemType: CourseItemType): String {
    return "word_detail/" + courseItemType.name + "/" + this
}

/**
 * Picks between content and placeholder from the state and reports the loading flag on every
 * composition.
 */
@Composable
fun StateContent(
    state: ContentState,
    onLoadingChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
    placeholder: @Composable () -> Unit
) {
    // A ready state always reports false; its content shows only when hasData is true, otherwise
    // the placeholder stays.
    when (state) {
        is ReadyState -> {
            onLoadingChange(false)
            if (state.hasData) {
                content()
            } else {
                placeholder()
            }
        }
        is LoadingState -> {
            // A loading state always shows the placeholder and reports its showIndicator flag as
            // the loading value.
            placeholder()
            onLoadingChange(state.showIndicator)
        }
    }
}

/**
 * An on/off switch whose knob slides between the track's ends over 700ms while the track color
 * fades to primary or surface.
 */
@Composable
fun ToggleSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 28.dp,
    onCheckChanged: (Boolean) -> Unit
) {
    // progress is 1 when checked and 0 otherwise, and drives the MotionLayout between the two
    // constraint sets below.
    val progress = animateFloatAsState(if (checked) 1.0f else 0.0f, tween(700), label = "progress")
    val trackColor = animateColorAsState(
        if (checked) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
        tween(700),
        label = ""
    )
    // The track is twice as wide as it is tall: with the default 28dp it is 56dp by 28dp. The
    // caller's modifier applies after the clip and size, and a click reports the opposite of
    // checked.
    val switchModifier = Modifier
        .clip(CircleShape)
        .height(size)
        .width(2.0f * size)
        .background(trackColor.value, RectangleShape)
        .then(modifier)
        .clickable { onCheckChanged(!checked) }
    // In the start set the knob is pinned to the parent's start and centered vertically; the end
    // set pins it to the parent's end instead.
    val start = ConstraintSet(
        "{\n  circle: {\n    start: [\n      'parent',\n      'start',\n    ],\n    bottom: [\n      'parent',\n      'bottom'\n    ],\n    top: [\n      'parent',\n      'top'\n    ], \n},\n\n}\n"
    )
    val end = ConstraintSet(
        "{\n  circle: {\n    end: [\n      'parent',\n      'end',\n    ],\n    bottom: [\n      'parent',\n      'bottom'\n    ],\n    top: [\n      'parent',\n      'top'\n    ], \n},\n}\n"
    )
    // The knob is found by its layoutId "circle", which must match the key used in both constraint
    // sets.
    MotionLayout(start = start, end = end, progress = progress.value, modifier = switchModifier) {
        Box(Modifier.layoutId("circle").size(size).clip(CircleShape).background(Color.White))
    }
}

/**
 * Builds a Density from the display density and the system font scale; when
 * FontScaleConverterFactory has no converter for that scale, a LinearFontScaleConverter is used.
 */
fun createDensity(context: Context): Density {
    val fontScale = context.resources.configuration.fontScale
    return ScaledDensity(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    )
}

/**
 * A medium-weight subtitle2 label in onSurface at 80% alpha, sized to its text.
 */
@Composable
fun RowScope.SectionTitle(titleRes: Int) {
    Text(
        stringResource(titleRes),
        Modifier.wrapContentSize(),
        style = withMediumFont(
            MaterialTheme.typography.subtitle2.copy(color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f))
        )
    )
}

/**
 * A rounded surface-colored button showing a label and an arrow. dropDownContent sits in the same
 * Box, so a menu placed there is anchored to the button.
 */
@Composable
fun DropDownButton(
    labelRes: Int,
    arrowDescriptionRes: Int,
    onClick: () -> Unit,
    dropDownContent: @Composable () -> Unit
) {
    Box(modifier = Modifier.wrapContentSize()) {
        Row(
            modifier = Modifier
                .height(appDimens().controlSize)
                .clip(AppShapes.button)
                .background(MaterialTheme.colors.surface, RectangleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = appDimens().spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(appDimens().spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitle(labelRes)
            DropDownArrow(arrowDescriptionRes)
        }
        // dropDownContent is composed after the Row so it draws above the button.
        dropDownContent()
    }
}

/**
 * A DropdownMenu whose height is capped at maxListHeight, so long menus scroll rather than grow.
 */
@Composable
fun AppDropdownMenu(expanded: Boolean, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.heightIn(max = (LocalDimens.current ?: DefaultDimens).maxListHeight)
    ) {
        content()
    }
}

/**
 * Decodes one sRGB channel in 0..1 into linear light: values up to 0.04045 use the linear segment,
 * and larger values use the 2.4 power curve. Example: 0.5 gives about 0.214.
 */
fun srgbToLinear(component: Float): Float {
    if (component <= 0.04045f) {
        return component / 12.92f
    }
    return Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
}

/**
 * The sent bubble has a sharper bottom-end corner (10% against 50% for the other three).
 */
@Composable
fun SentMessageBubble(text: String) {
    MessageBubble(RoundedCornerShape(50, 50, 10, 50), text)
}

/**
 * Runs runTimer in a coroutine tied to this composition.
 */
@Composable
fun TimerEffect(timer: TimerState?, onTick: (Long) -> Unit) {
    // Keyed on the timer and its endTime: changing either cancels the running timer coroutine and
    // starts a new one, and a null timer still launches runTimer with null.
    LaunchedEffect(timer, timer?.endTime) {
        runTimer(timer, onTick)
    }
}

/**
 * Draws a chain of text items with an arrow in a full-width canvas; widthFraction is handed on to
 * drawChainPreview.
 */
@Composable
fun ChainPreview(lastChainPreview: List<ChainItem>, widthFraction: Float = 0.65f) {
    val spacing = (LocalDimens.current ?: DefaultDimens).spacingSmall
    val arrowHeight = 12.dp
    val textMeasurer = rememberTextMeasurer()
    val highlightedStyle = withBodyFont(
        appTypography().body.copy(color = appColors().accent, fontWeight = FontWeight.SemiBold)
    )
    val normalStyle = withBodyFont(
        appTypography().body.copy(color = contentColorWithAlpha(0.8f), fontWeight = FontWeight.Medium)
    )
    // Each item is measured once per list value, in the accent style when highlighted and in the
    // muted style otherwise.
    val layouts = remember(lastChainPreview) {
        lastChainPreview.map { item ->
            textMeasurer.measure(item.text, if (item.highlighted) highlightedStyle else normalStyle)
        }
    }
    val surfaceColor = MaterialTheme.colors.surface
    val arrowPainter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.chat_bottom_bar_content_2a0))
    val padding = (LocalDimens.current ?: DefaultDimens).spacingMedium
    val density = LocalDensity.current
    val lastLayout = layouts.lastOrNull()
    // Canvas height comes from the last item's measured height plus the 12dp arrow and medium
    // padding; an empty list leaves only arrow and padding.
    val textHeight = if (lastLayout != null) with(density) { lastLayout.size.height.toDp() } else 0.dp
    Canvas(modifier = Modifier.fillMaxWidth().height(textHeight + arrowHeight + padding).clipToBounds()) {
        drawChainPreview(
            padding,
            arrowHeight,
            widthFraction,
            lastChainPreview,
            spacing,
            surfaceColor,
            arrowPainter,
            layouts
        )
    }
}

/**
 * Shows a title, a "count of total" caption and a progress line that fills after a one-second
 * delay.
 */
@Composable
fun ProgressSummary(total: Int) {
    // animateIntAsState starts at the first total it receives, so the count animates only when
    // total later changes, over 2000ms after a 1000ms delay.
    val animatedCount = animateIntAsState(total, tween(2000, 1000), label = "animateProgressCount")
    // The target starts at 0 and the effect below sets it to 1, so the line fills from empty to
    // full once, 2000ms long after a 1000ms delay.
    val progressTarget = remember { mutableFloatStateOf(0.0f) }
    val animatedProgress = animateFloatAsState(
        progressTarget.floatValue,
        tween(2000, 1000),
        label = "animateProgress"
    )
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = appDimens().spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(appDimens().spacingSmall, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.compose_utils_238),
                style = withBoldFont(
                    appTypography().headline.copy(color = appColors().content, fontWeight = FontWeight.SemiBold)
                )
            )
            Box(modifier = Modifier.width(appDimens().controlSize), contentAlignment = Alignment.Center) {
                Text(
                    toLocalizedDigits(stringResource(R.string.to_localized_digits_239, animatedCount.value, total)),
                    style = withMediumFont(
                        appTypography().caption.copy(
                            color = appColors().content.copy(alpha = 0.8f),
                            textAlign = TextAlign.Left
                        )
                    )
                )
            }
        }
        AppTheme {
            ProgressLine(animatedProgress)
        }
    }
    // Runs once when ProgressSummary enters the composition, which starts the fill animation.
    LaunchedEffect(Unit) {
        progressTarget.floatValue = 1.0f
    }
}

/**
 * Collects the view model's flows into state and passes them to the items scaffold.
 */
@Composable
fun ItemsScreen(navController: NavController) {
    val viewModel: ItemsViewModel = hiltViewModel()
    val items = viewModel.items.collectAsState()
    // The initial values (loading true, no error, no message) apply until each flow first emits.
    val isLoading = viewModel.isLoading.collectAsState(true)
    val hasError = viewModel.hasError.collectAsState(false)
    val message = viewModel.message.collectAsState(null)
    // Recomputed only when the items value changes.
    val hasItems = remember(items.value) { items.value.isNotEmpty() }
    ScreenScaffold(
        topBar = { ItemsTopBar(navController) },
        bottomBar = { ItemsBottomBar(isLoading, viewModel, navController) },
        content = { ItemsContent(hasItems, viewModel, items, hasError, message) }
    )
}

/**
 * Encodes one linear channel in 0..1 back to sRGB: up to 0.0031308 it is scaled by 12.92, above
 * that the 1/2.4 power curve applies. Example: 0.5 gives about 0.735.
 */
fun linearToSrgb(component: Float): Float {
    if (component <= 0.0031308f) {
        return component * 12.92f
    }
    return (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

/**
 * A square option card taking an equal share of the row, with a check mark that scales in when
 * selected, a centered icon and a title at the bottom.
 */
@Composable
fun RowScope.OptionCard(option: ChallengeOption, selected: Boolean, onClick: () -> Unit) {
    val shape = RoundedCornerShape(36.dp)
    // The check mark scales from 0 to 1 on selection, so it is invisible when not selected.
    val scale = animateFloatAsState(if (selected) 1.0f else 0.0f, label = "scale animation")
    val borderColor = animateColorAsState(
        if (selected) MaterialTheme.colors.primary else Color.Transparent,
        label = "color animation"
    )
    val cardModifier = Modifier
        .weight(1f)
        .aspectRatio(1f)
        .clip(shape)
        .background(appColors().surface, RectangleShape)
    // The 2dp border is added only while selected, in the animated color and with the card's
    // shape.
    val borderModifier = if (selected) Modifier.border(BorderStroke(2.dp, borderColor.value), shape) else Modifier
    Box(modifier = cardModifier.then(borderModifier).clickable(onClick = onClick)) {
        Image(
            ImageVector.vectorResource(R.drawable.vector_resource_1ec),
            contentDescription = null,
            modifier = Modifier
                .padding(appDimens().spacingLarge)
                .size(appDimens().spacingLarge)
                .scale(scale.value)
                .align(Alignment.TopStart)
        )
        // The icon resource depends on whether the current app colors are light.
        Image(
            ImageVector.vectorResource(if (appColors().isLight) option.lightIconRes else option.darkIconRes),
            contentDescription = null,
            modifier = Modifier.size(appDimens().itemSize).align(Alignment.Center)
        )
        Text(
            stringResource(option.titleRes),
            Modifier.align(Alignment.BottomCenter).padding(bottom = appDimens().spacingMedium),
            style = withTitleFont(
                appTypography().title.copy(color = appColors().content, fontWeight = FontWeight.Bold)
            )
        )
    }
}

/**
 * A footer constrained to maxListHeight, with medium padding at the bottom and sides, around
 * ChallengeFooterContent.
 */
@Composable
fun ChallengeFooter(
    visible: Boolean,
    message: FooterMessage? = null,
    showHint: Boolean = false,
    hearts: Int,
    streak: Int?,
    coins: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Bottom padding is applied before the height cap and side padding after it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = appDimens().spacingMedium)
            .heightIn(max = appDimens().maxListHeight)
            .padding(horizontal = appDimens().spacingMedium)
    ) {
        ChallengeFooterContent(message, hearts, coins, visible, showHint, onSecondaryClick, onPrimaryClick, streak)
    }
}

/**
 * The received bubble has a sharper bottom-start corner, mirroring the sent one.
 */
@Composable
fun ReceivedMessageBubble(text: String) {
    MessageBubble(RoundedCornerShape(50, 50, 50, 10), text)
}

/**
 * A bottom-sheet scaffold for offers. The top bar, sheet, main content and overlay share a single
 * sheet state, coroutine scope and confirmation flag.
 */
@Composable
fun OffersScreen(
    coins: Int,
    onBack: () -> Unit,
    onOpenHistory: () -> Unit,
    uiState: () -> OffersUiState,
    remainingOfferList: List<OfferDetails>,
    selectedIndex: Int,
    onRefresh: () -> Unit,
    onOfferClick: (OfferDetails) -> Unit,
    onPurchase: () -> Unit,
    onDismiss: () -> Unit,
    footer: @Composable () -> Unit,
    badgeCount: Int? = null
) {
    // uiState is a function and is called here during composition; the selected offer is read once
    // per composition and passed to both sheet and content.
    val selectedOffer = uiState().selectedOffer
    // The confirmation flag is owned here and shared, so any of the three parts can show or hide
    // the confirmation.
    val showConfirmation = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetScaffoldState()
    OffersSheetLayout(
        topBar = { OffersTopBar(coins, onBack, badgeCount) },
        sheetContent = {
            OffersSheetContent(selectedOffer, uiState, remainingOfferList, showConfirmation, scope, sheetState, onRefresh)
        },
        content = {
            OffersContent(uiState, selectedOffer, onOfferClick, onDismiss, showConfirmation, scope, sheetState, onPurchase)
        },
        state = sheetState,
        overlay = { OffersOverlay(uiState, onOpenHistory, showConfirmation, selectedIndex, footer) },
        sheetGesturesEnabled = true
    )
    // Back is intercepted only while the sheet is expanded; it then collapses the sheet in a
    // coroutine, since collapse suspends.
    BackHandler(enabled = sheetState.bottomSheetState.isExpanded) {
        scope.launch { sheetState.bottomSheetState.collapse() }
    }
}

/**
 * A pill-shaped chip with the surface color, small padding and semibold title-font text from a
 * resource.
 */
@Composable
fun LabelChip(textRes: Int) {
    val background = appColors().surface
    Box(
        modifier = Modifier
            .background(background, RoundedCornerShape(50))
            .padding((LocalDimens.current ?: DefaultDimens).spacingSmall)
    ) {
        Text(
            stringResource(textRes),
            color = appColors().content,
            fontWeight = FontWeight.SemiBold,
            style = withTitleFont(appTypography().title)
        )
    }
}

/**
 * Shows quiz totals in a StatsCard and asks for confirmation before resetting them.
 */
@Composable
fun QuizStatsSection(navigator: NavController, viewModel: QuizStatsViewModel = hiltViewModel()) {
    // Each count reads -1 until its flow first emits.
    val total = viewModel.totalCount.collectAsState(-1)
    val correct = viewModel.correctCount.collectAsState(-1)
    val wrong = viewModel.wrongCount.collectAsState(-1)
    val skipped = viewModel.skippedCount.collectAsState(-1)
    // Dialog visibility lives here; the card's reset click only opens the dialog.
    val showResetDialog = remember { mutableStateOf(false) }
    StatsCard(
        stringResource(R.string.compose_utils_3a2),
        total.value,
        correct.value,
        wrong.value,
        skipped.value,
        navigator,
        StatsType.QUIZ,
        onResetClick = { showResetDialog.value = true }
    )
    if (showResetDialog.value) {
        // Confirming resets the stats through the view model and closes the dialog; dismissing or
        // cancelling only closes it.
        ConfirmDialog(
            iconRes = R.drawable.icon_res_1d2,
            titleRes = R.string.title_res_3c5,
            messageRes = R.string.message_res_3c6,
            confirmTextRes = R.string.confirm_text_res_1ff,
            dismissTextRes = R.string.title_res_3c5,
            onDismissRequest = { showResetDialog.value = false },
            onConfirm = {
                viewModel.resetStats()
                showResetDialog.value = false
            },
            onCancel = { showResetDialog.value = false }
        )
    }
}

/**
 * A settings line: the title takes the remaining width, the dropdown button sits on the right, and
 * an optional footer goes underneath.
 */
@Composable
fun SettingRow(
    titleRes: Int,
    valueRes: Int,
    arrowDescriptionRes: Int,
    openDropDown: () -> Unit,
    dropDownContent: @Composable () -> Unit,
    footer: @Composable () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy((LocalDimens.current ?: DefaultDimens).spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take all width the button leaves free.
            Text(stringResource(titleRes), Modifier.weight(1f), style = settingTitleStyle())
            DropDownButton(valueRes, arrowDescriptionRes, openDropDown) {
                dropDownContent()
            }
        }
        // footer defaults to an empty composable, so most rows add nothing below.
        footer()
    }
}

/**
 * Plays a raw Lottie animation once and reports its progress so the caller's continue, close or
 * navigation can react.
 */
@Composable
fun ResultAnimation(
    modifier: Modifier,
    onContinue: () -> Unit,
    onClose: () -> Unit,
    navigator: NavController
) {
    // The composition loads asynchronously and stays null until ready.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.raw_res_62))
    // Plays a single iteration and begins as soon as a composition is available.
    val progress = animateLottieCompositionAsState(composition.value, isPlaying = true, iterations = 1)
    val animatable = rememberLottieAnimatable()
    // Re-runs each time the loaded composition changes, snapping the animatable to it.
    LaunchedEffect(composition.value) {
        animatable.snapTo(composition.value)
    }
    LottieAnimation(composition = composition.value, progress = { progress.value }, modifier = modifier)
    // Each change in progress restarts this effect and passes the current value, composition and
    // callbacks to onResultAnimationProgress.
    LaunchedEffect(progress.value) {
        onResultAnimationProgress(progress.value, composition.value, onContinue, onClose, navigator)
    }
}

/**
 * Resolves the current quote from the view model's index and a string array, then shows it with a
 * quote bottom bar.
 */
@Composable
fun QuoteRoute(navController: NavController) {
    val viewModel: QuoteViewModel = hiltViewModel()
    // The index starts null, so no quote is shown until the flow emits.
    val quoteIndex = viewModel.quoteIndex.collectAsState(null)
    val quotes = stringArrayResource(R.array.string_array_resource_b)
    val index = quoteIndex.value
    val quote = if (index == null) {
        null
    } else {
        remember(quotes, index) {
            // The index wraps around the array size: with 10 quotes, index 12 picks entry 2. Each
            // entry must contain '|', and its first two pieces become the Quote's fields.
            val parts = quotes[index % quotes.size].split("|")
            Quote(parts[0], parts[1])
        }
    }
    ScreenScaffold(
        backgroundColor = MaterialTheme.colors.background,
        bottomBar = { QuoteBottomBar() },
        content = { QuoteBody(quote, navController) }
    )
}

/**
 * Shows or hides content by animating a MotionLayout between two constraint sets over
 * durationMillis.
 */
@Composable
fun MotionVisibility(
    visible: Boolean,
    durationMillis: Int,
    start: ConstraintSet,
    end: ConstraintSet,
    modifier: Modifier,
    content: @Composable MotionLayoutScope.() -> Unit
) {
    // Progress moves to 1 when visible and to 0 when hidden, with a tween of the given length.
    val progress = animateFloatAsState(
        if (visible) 1.0f else 0.0f,
        tween(durationMillis),
        label = "word visibility"
    ).value
    // clipToBounds keeps content moving between the sets from drawing outside the layout.
    MotionLayout(start = start, end = end, progress = progress, modifier = modifier.clipToBounds()) {
        content()
    }
}
