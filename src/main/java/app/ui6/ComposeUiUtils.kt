/*
 * Collects standalone helpers and Compose UI pieces in one object: file, array, string and
 * packed-number utilities, a media-box scanner, text-field slicing, an activity-result launcher,
 * and the app's composables for cards, buttons, pager controls, dialogs and timed messages. The
 * composables build on one another: ResultMessage feeds FeedbackMessage, which places
 * AnimatedVisibilityEffect; PagerNavigationButtons is made of ClickableIcon; IndexLabelRow wraps
 * RoundedCardContent. The @JvmStatic entry points take an explicit Composer and changed mask and
 * invoke a composable lambda with them, so code holding only a Composer can call these
 * composables. Timed-message state lives in a MutableState owned by the caller and in remembered
 * state inside AnimatedVisibilityEffect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui6
import c0.*
import app.theme.*
import app.components.ItemsContent
import app.viewmodel.ItemsViewModel

import android.content.Context
import android.graphics.Matrix
import android.hardware.display.DisplayManager
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimationSizeElement
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import app.screen.restartable

object ComposeUiUtils {

    /** The indicator's track: the text colour at 10% (ThemedIndicatorLambda's kind 0 builds the same inline). */
    @JvmStatic fun indicatorTrackColor(composer: androidx.compose.runtime.Composer): Long {
        // The cast invokes the composable lambda directly with the caller's composer and a changed
        // mask of 0, which is how a plain function holding a Composer reads MaterialTheme colours;
        // the returned Long carries the Color's packed value bits.
        val color: @Composable () -> Long = { MaterialTheme.colors.onSurface.copy(alpha = 0.1f).value.toLong() }
        @Suppress("UNCHECKED_CAST")
        return (color as (androidx.compose.runtime.Composer, Int) -> Long)(composer, 0)
    }

    /** The indicator's modifier: 1.3 times the dimensions' indicatorSize, clipped to a circle, then indicatorPadding (as kind 0 builds it). */
    @JvmStatic fun indicatorModifier(composer: androidx.compose.runtime.Composer): Modifier {
        // Same direct invocation as indicatorTrackColor, here to read LocalDimensions.current from
        // the given composer before the modifier is built.
        val dimensions: @Composable () -> app.lesson.state.Dimensions = { app.fonts.LocalDimensions.current }
        @Suppress("UNCHECKED_CAST")
        val d = (dimensions as (androidx.compose.runtime.Composer, Int) -> app.lesson.state.Dimensions)(composer, 0)
        return androidx.compose.foundation.layout.d_2.n(n0.k_2.w(androidx.compose.foundation.layout.d_2.f(Modifier, d.indicatorSize * 1.3f),
            J.g_2.a), d.indicatorPadding)
    }

    /**
     * Deletes everything below directory, depth first, but leaves directory itself in place. A
     * directory that is not there (FileNotFoundException from list) counts as nothing to do. An
     * error on one child does not stop the walk: the first IOException is kept, later ones are
     * dropped, and it is thrown once every child has been tried.
     */
    fun walkTree(fileSystem: okio.FileSystem, directory: okio.Path) {
        var ex: IOException? = null
        val children: List<okio.Path>
        try {
            children = fileSystem.list(directory)
        } catch (e: FileNotFoundException) {
            return
        }
        for (child in children) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    walkTree(fileSystem, child)
                }
                // Runs after the recursive call so a directory child is already empty when it is
                // deleted.
                fileSystem.delete(child)
            } catch (e: IOException) {
                if (ex == null) {
                    ex = e
                }
            }
        }
        // Thrown only after the loop, so one bad entry does not leave its remaining siblings
        // undeleted.
        if (ex != null) throw ex
    }

    /**
     * Copies the arrays back to back into one new array, in argument order. Example: arrays of
     * sizes 2 and 3 give a 5-element result with the second array starting at offset 2. No
     * arguments give an empty array.
     */
    fun concatLongArrays(vararg arrays: LongArray): LongArray {
        var offset = 0
        // Summed as a Long so that a total above Int.MAX_VALUE shows up instead of wrapping;
        // intSize then differs from size, and that condition goes to Preconditions2.checkArgument
        // before any allocation.
        var size = 0L
        for (array in arrays) {
            size += array.size.toLong()
        }
        val intSize = size.toInt()
        Preconditions2.checkArgument("the total number of elements (%s) in the arrays must fit in an int", size == intSize.toLong(), size)
        val result = LongArray(intSize)
        for (array in arrays) {
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    /**
     * Appends count question marks separated by commas with no trailing comma; count 3 gives
     * "?,?,?", and 0 or a negative count appends nothing.
     */
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    fun isAsciiUpperCase(c: Char): Boolean {
        return c in 'A'..'Z'
    }

    /**
     * Compares two strings treating only ASCII letters case-insensitively; every other character
     * must match exactly. The same reference returns true at once, and different lengths return
     * false before any character is read.
     */
    fun equalsIgnoreCaseAscii(s1: String, s2: String): Boolean {
        val len = s1.length
        if (s1 === s2) return true
        if (len != s2.length) return false
        for (i in 0 until len) {
            val c1 = s1[i]
            val c2 = s2[i]
            if (c1 == c2) continue

            // OR-ing with 0x20 maps an ASCII capital onto its lowercase code, so diff is the
            // letter's position 0..25. Example: 'Q' (81) and 'q' (113) both give 113 - 97 = 16 and
            // match; '@' (64) and '`' (96) give -1, outside the range, so they count as unequal
            // although they differ only in that bit.
            var diff = (c1.code or 0x20) - 'a'.code
            if (diff !in 0..25 || diff != (c2.code or 0x20) - 'a'.code) {
                return false
            }
        }
        return true
    }

    /**
     * Returns s with every ASCII capital made lowercase by flipping bit 0x20 ('A', 65, becomes
     * 'a', 97). The scan finds the first capital and copies only then, so a string with none comes
     * back as the same instance without allocation.
     */
    fun invertAsciiUpper(s: String): String {
        val len = s.length
        for (i in 0 until len) {
            if (isAsciiUpperCase(s[i])) {
                val charArray = s.toCharArray()
                // Starts at i because no earlier character was a capital.
                for (j in i until len) {
                    if (isAsciiUpperCase(charArray[j])) {
                        charArray[j] = (charArray[j].code xor 0x20).toChar()
                    }
                }
                return String(charArray)
            }
        }
        return s
    }

    /**
     * The mirror of invertAsciiUpper: lowercase ASCII letters become capitals, and a string
     * without any is returned unchanged as the same instance.
     */
    fun invertAsciiLower(s: String): String {
        val len = s.length
        for (i in 0 until len) {
            if (s[i] in 'a'..'z') {
                val charArray = s.toCharArray()
                for (j in i until len) {
                    if (charArray[j] in 'a'..'z') {
                        charArray[j] = (charArray[j].code xor 0x20).toChar()
                    }
                }
                return String(charArray)
            }
        }
        return s
    }

    /**
     * Runs the suspending block to completion on the calling thread, blocking it, and returns the
     * block's result.
     */
    fun runUninterruptible(block: suspend CoroutineScope.() -> Any?): Any? {
        // Clears the interrupt flag so that runBlocking does not fail right away.
        Thread.interrupted()
        return runBlocking(EmptyCoroutineContext) { block() }
    }

    /**
     * Returns true only when display 0 exists, reports itself as HDR, and lists HDR type 1 among
     * its supported types; a missing display service, display or capabilities object each gives
     * false.
     */
    fun isHdrAvailable(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
        val defaultDisplay = displayManager?.getDisplay(0) ?: return false

        if (defaultDisplay.isHdr) {
            val supportedHdrTypes = defaultDisplay.hdrCapabilities?.supportedHdrTypes ?: return false
            for (type in supportedHdrTypes) {
                if (type == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Folds the 64-bit value into 32 bits by XOR-ing the high half onto the low half. Example:
     * 0x0000000100000003 gives 1 xor 3 = 2.
     */
    fun hashLong(l1: Long): Int {
        return (l1 xor (l1 ushr 32)).toInt()
    }

    // Adds packed integer coordinates to packed float coordinates.
    fun addPackedFloats(a: Long, b: Long): Long {
        // a's halves are read as float bit patterns, b's halves as plain ints converted to float;
        // high is added to high and low to low. Example: a holding 1.5 and 2.25 with b holding 2
        // and -1 gives packed 3.5 and 1.25.
        val f1 = Float.fromBits((a shr 32).toInt())
        val f2 = (b shr 32).toInt().toFloat()
        val f3 = Float.fromBits(a.toInt())
        val f4 = b.toInt().toFloat()

        // Masking the low word stops its sign-extended upper bits from overwriting the high word
        // when the two are OR-ed.
        return (java.lang.Float.floatToRawIntBits(f1 + f2).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f3 + f4).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Rounds both floats packed in l1 to the nearest Int with Math.round (halves round up, so 2.5
     * gives 3 and -2.5 gives -2) and packs the two ints the same way, high half first.
     */
    fun roundPackedFloats(l1: Long): Long {
        val f1 = Float.fromBits((l1 shr 32).toInt())
        val f2 = Float.fromBits(l1.toInt())

        val i3 = Math.round(f1)
        val i4 = Math.round(f2)

        return (i3.toLong() shl 32) or (i4.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Closes groups in the slot writer until index falls inside the current parent group (after
     * its start, before its end), or both are the root at 0. Each closed group is first skipped to
     * its end; when the group being closed is a node, applier.up() moves the applier out of it as
     * well, so the applier's current node stays in step with the writer's parent.
     */
    internal fun positionToParentOf(writer: androidx.compose.runtime.SlotWriter, applier: androidx.compose.runtime.Applier<*>, index: Int) {
        while (true) {
            val parent = writer.parent
            if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                return
            }
            writer.skipToGroupEnd()
            if (writer.isNode(writer.parent)) {
                applier.up()
            }
            writer.endGroup()
        }
    }

    /**
     * Peeks at the input's leading boxes without consuming them. Each header is a 32-bit size and
     * a 32-bit type; a size of 1 means a 64-bit size follows, making the header 16 bytes. The
     * first box must pass the type and brand check; without requireMotionData that alone returns
     * true, and with it the scan goes on over later boxes, skipping each body, until one has the
     * type checked in the else branch. Running out of input or a size below its header length
     * returns false.
     */
    fun skipToMoovAtom(input: androidx.media3.extractor.ExtractorInput, requireMotionData: Boolean): Boolean {
        val buffer = androidx.media3.common.util.ParsableByteArray(16)

        // false while the leading 'ftyp' box is being checked
        var moovFound = false
        while (true) {
            buffer.reset(8)
            if (!input.peekFully(buffer.data, 0, 8, true)) {
                return false
            }

            // Example: a header whose size field is 24 and whose type passes gives headerBytes 8
            // and remaining 16.
            var readUnsignedInt = buffer.readUnsignedInt()
            val readInt = buffer.readInt()
            var headerBytes: Long = 8
            if (readUnsignedInt == 1L) {
                if (!input.peekFully(buffer.data, 8, 8, true)) {
                    return false
                }
                readUnsignedInt = buffer.readUnsignedLongToLong()
                headerBytes = 16
            }
            // A size below the header length would make remaining negative, so the input is
            // rejected.
            if (readUnsignedInt < headerBytes) {
                return false
            }

            var remaining = (readUnsignedInt - headerBytes).toInt()

            if (!moovFound) {
                // 'ftyp' box with the 'heic' brand
                if (readInt != 1718909296 || remaining < 8) return false
                buffer.reset(4)
                input.peekFully(buffer.data, 0, 4, false)
                if (buffer.readInt() != 1751476579) return false
                if (requireMotionData) {
                    // The four brand bytes were already peeked, so only remaining minus 4 is
                    // skipped to reach the next header; with size 24 that is 12 bytes.
                    remaining -= 4
                    input.advancePeekPosition(remaining, false)
                    // From here on the loop checks box types instead of the first-box brand.
                    moovFound = true
                    continue
                }
                return true
            } else {
                // 'mpvd' box
                if (readInt != 1836086884) {
                    // With an empty body the next header is peeked straight after this one.
                    if (remaining != 0) {
                        input.advancePeekPosition(remaining, false)
                    }
                    continue
                }
                return true
            }
        }
    }

    /**
     * Writes a fine-level log line: queue name, the message left-aligned and padded to 22
     * characters, a colon, then the task name; queue "Q1", message "starting" and task "T1" give
     * "Q1 starting" padded out, then ": T1". The string is built before logger.fine checks whether
     * fine is enabled.
     */
    fun logFine(task: okhttp3.internal.concurrent.Task, queue: okhttp3.internal.concurrent.TaskQueue, message: String) {
        okhttp3.internal.concurrent.TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
    }

    /**
     * Formats a nanosecond count as whole seconds, milliseconds or microseconds, rounded half away
     * from zero and right-aligned to 6 characters. Thresholds sit on the rounding boundary:
     * 999_499 gives (999_499 + 500) / 1000 = 999 µs, while 999_500 falls to ms as (999_500 +
     * 500_000) / 1_000_000 = 1, printed "  1 ms". Negative values subtract the half unit instead,
     * because Long division truncates toward zero.
     */
    fun formatDuration(l1: Long): String {
        fun appendLongAndString(sb: StringBuilder, longValue: Long, str: String): String {
            return sb.append(longValue).append(str).toString()
        }

        val s = when {
            // The " s " suffix keeps the unit three characters wide, like " ms" and " µs".
            l1 <= -999500000 -> appendLongAndString(StringBuilder(), (l1 - 500000000) / 1000000000L, " s ")
            l1 <= -999500 -> appendLongAndString(StringBuilder(), (l1 - 500000) / 1000000L, " ms")
            // Zero lands here: (0 - 500) / 1000 truncates to 0, giving "0 µs".
            l1 <= 0 -> appendLongAndString(StringBuilder(), (l1 - 500) / 1000L, " µs")
            l1 < 999500 -> appendLongAndString(StringBuilder(), (l1 + 500) / 1000L, " µs")
            l1 < 999500000 -> appendLongAndString(StringBuilder(), (l1 + 500000) / 1000000L, " ms")
            else -> appendLongAndString(StringBuilder(), (l1 + 500000000) / 1000000000L, " s ")
        }
        return String.format("%6s", s)
    }

    /**
     * Using selection.min and max gives the same slice whether the selection was made forwards or
     * backwards; a collapsed cursor gives an empty string.
     */
    fun getSelectedText(value: TextFieldValue): AnnotatedString {
        return value.annotatedString.subSequence(value.selection.min, value.selection.max)
    }

    /**
     * Takes up to maxChars characters ending at the selection start, clamped at the start of the
     * text: with the cursor at 3 and maxChars 10 the slice is 0..3.
     */
    fun getTextBeforeCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
        return value.annotatedString.subSequence(
            startIndex = max(a = 0, b = value.selection.min - maxChars),
            endIndex = value.selection.min
        )
    }

    /**
     * Takes up to maxChars characters from the selection end, clamped at the text length: cursor
     * at 8 in a 10-character text with maxChars 5 gives 8..10.
     */
    fun getTextAfterCursor(value: TextFieldValue, maxChars: Int): AnnotatedString {
        return value.annotatedString.subSequence(
            startIndex = value.selection.max,
            endIndex = min(
                a = value.selection.max + maxChars,
                b = value.annotatedString.text.length
            )
        )
    }

    /**
     * Registers contract with the activity result registry and returns a launcher that keeps its
     * identity across recompositions. The key is kept with rememberSaveable so it survives
     * recreation, and reusing it lets the registry hand back a result that arrived while the UI
     * was gone. rememberUpdatedState lets the registered callback call the newest onResult without
     * registering again.
     */
    @Composable
    fun <I, O> rememberLauncherForActivityResult(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit
    ): androidx.activity.compose.ManagedActivityResultLauncher<I, O> {
        val currentContract = rememberUpdatedState(contract)
        val currentOnResult = rememberUpdatedState(onResult)
        val key = rememberSaveable { java.util.UUID.randomUUID().toString() }
        // With no owner provided, checkNotNull throws IllegalStateException with this message.
        val activityResultRegistry = checkNotNull(LocalActivityResultRegistryOwner.current) {
            "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
        }.activityResultRegistry
        val launcherHolder = remember { androidx.activity.compose.ActivityResultLauncherHolder<I>() }
        val launcher = remember { androidx.activity.compose.ManagedActivityResultLauncher(launcherHolder, currentContract) }
        // Registration happens when the effect enters and again whenever registry, key or contract
        // change, the old registration being unregistered in onDispose before the new one; until
        // the effect has run, the holder has no launcher.
        val effect: androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult = remember(launcherHolder, activityResultRegistry, key, contract, currentOnResult) {
            { launcherHolder.launcher = activityResultRegistry.register(key, contract) { currentOnResult.value(it) }; onDispose { launcherHolder.unregister() } }
        }
        DisposableEffect(activityResultRegistry, key, contract, effect = effect)
        return launcher
    }

    /**
     * Lays out one line of styled text, its style at 70% of color's alpha, followed by a fixed
     * icon of iconSize, spaced by paddingMedium.
     */
    @Composable
    fun ResultCard(color: Color = MaterialTheme.colors.onSurface) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(appDimens.paddingMedium, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = styledText(stringResource(R.string.styled_text_2e), color, FontWeight.Medium),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = color.copy(alpha = 0.7f),
                    fontWeight = FontWeight.Normal
                ).bodyFont()
            )
            Image(
                painter = painterResource(R.drawable.compose_ui_utils_d5),
                contentDescription = null,
                modifier = Modifier.size(appDimens.iconSize)
            )
        }
    }

    /**
     * Draws a square button of buttonSize with the icon at half that size. Clipping before
     * clickable and background confines both the click ripple and the fill to AppShapes.round.
     * When disabled, clicks are ignored and the icon is tinted at half alpha.
     */
    @Composable
    fun ClickableIcon(
        enabled: Boolean,
        backgroundColor: Color,
        icon: Int,
        onClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .size(appDimens.buttonSize)
                .clip(AppShapes.round)
                .clickable(enabled = enabled, onClick = onClick)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(0.5f),
                tint = AppColors.icon.copy(alpha = if (enabled) 1.0f else 0.5f)
            )
        }
    }

    /**
     * The same 10% onSurface colour that indicatorTrackColor returns as a packed Long.
     */
    @Composable
    fun getSelectionColor(): Color {
        return MaterialTheme.colors.onSurface.copy(alpha = 0.1f)
    }

    /**
     * Shows message once per distinct non-null key, then hides it and calls onFinishDisplay after
     * durationMillis. shownKey survives recompositions, so a key equal to the last one shown, or a
     * null key, shows nothing.
     */
    @Composable
    fun AnimatedVisibilityEffect(
        key: Any?,
        message: String,
        onFinishDisplay: () -> Unit,
        modifier: Modifier,
        durationMillis: Long,
        textColor: Color,
        backgroundColor: Color
    ) {
        val shownKey = remember { mutableStateOf<Any?>(null) }
        val visible = remember { mutableStateOf(false) }
        // Shows the message for the given duration whenever a new key arrives.
        LaunchedEffect(key) {
            if (key != null && key != shownKey.value) {
                shownKey.value = key
                visible.value = true
                // If key changes during this delay, the effect is cancelled here and restarted for
                // the new key, so onFinishDisplay is reached only after a display that ran its
                // full duration.
                delay(durationMillis)
                visible.value = false
                onFinishDisplay()
            }
        }
        AnimatedVisibility(visible = visible.value, enter = fadeIn(), exit = fadeOut()) {
            Text(
                text = message,
                modifier = modifier.background(backgroundColor),
                color = textColor
            )
        }
    }

    /**
     * CircleShape on a box wider than it is tall rounds each end into a half circle, giving a
     * full-width pill 1.3 times cardHeight tall.
     */
    @Composable
    fun getCardModifier(): Modifier {
        return Modifier
            .height(appDimens.cardHeight * 1.3f)
            .clip(CircleShape)
            .fillMaxWidth()
    }

    /**
     * With JUST_CLOSE only the close button appears, centred; otherwise next, close and previous
     * are spaced evenly in that order. Next is disabled on IS_LAST and previous on IS_FIRST, so
     * the pager's ends cannot be passed. Previous and next default to doing nothing.
     */
    @Composable
    fun PagerNavigationButtons(
        currentPageState: PageState,
        onClose: () -> Unit,
        onPrevious: () -> Unit = {},
        onNext: () -> Unit = {}
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(appDimens.paddingMedium)
                .height(appDimens.buttonSize),
            horizontalArrangement = if (currentPageState == PageState.JUST_CLOSE) Arrangement.Center else Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (currentPageState != PageState.JUST_CLOSE) {
                ClickableIcon(currentPageState != PageState.IS_LAST, Color.Blue, R.drawable.clickable_icon_1fe, onNext)
            }
            ClickableIcon(true, Color.DarkGray, R.drawable.icon_res_197, onClose)
            if (currentPageState != PageState.JUST_CLOSE) {
                ClickableIcon(currentPageState != PageState.IS_FIRST, Color.Blue, R.drawable.clickable_icon_1fd, onPrevious)
            }
        }
    }

    /**
     * Stacks the confirm and cancel buttons at full width, confirm on top.
     */
    @Composable
    fun DialogContent(onConfirm: () -> Unit, onCancel: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(appDimens.paddingMedium),
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryButton(stringResource(R.string.primary_button_3d7), Modifier.fillMaxWidth(), onClick = onConfirm)
            SecondaryButton(stringResource(R.string.secondary_button_78), Modifier.fillMaxWidth(), onClick = onCancel)
        }
    }

    /**
     * Reads the state once to decide whether there is progress (count above zero) and passes the
     * provider itself down so ProgressContent can read it again.
     */
    @Composable
    fun ProgressCard(stateProvider: () -> ProgressState) {
        val hasProgress = stateProvider().count > 0
        ContentBox {
            ProgressContent(hasProgress, stateProvider)
        }
    }

    /**
     * Wrapping in AppTheme supplies the theme values the inner content reads.
     */
    @Composable
    fun EmptyPlaceholder(onClose: () -> Unit) {
        AppTheme {
            EmptyPlaceholderContent(onClose)
        }
    }

    @Composable
    fun ThemedPreview() {
        AppTheme {
            CompletionPreviewContent()
        }
    }

    /**
     * weight(1.0f) gives the text all width the icon leaves, wrapping if needed, and Alignment.Top
     * keeps the icon beside the first line of wrapped text.
     */
    @Composable
    fun TextLabel(textRes: Int) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingSmall),
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(textRes),
                modifier = Modifier.weight(1.0f),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.7f),
                    lineHeight = AppTheme.fontSizes.body.toScaledSp()
                )
            )
            Image(
                painter = painterResource(R.drawable.compose_ui_utils_1f5),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.iconSize)
            )
        }
    }

    /**
     * Centres each child horizontally and spaces children by paddingMedium.
     */
    @Composable
    fun ContentBox(content: @Composable ColumnScope.() -> Unit) {
        Column(
            verticalArrangement = Arrangement.spacedBy(appDimens.paddingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

    /**
     * The state's value as text in [contentColor], placed by [alignment] in a box on [backgroundColor] with a 1 dp border in
     * [borderColor] (lowered form; its restart is the first commit's ContentBlock).
     */
    @JvmStatic
    fun ComposeContentBlock(data: MutableState<*>, modifier: Modifier, backgroundColor: Long, alignment: Alignment, borderColor: Long, contentColor: Long,
                            composer: androidx.compose.runtime.Composer?, changed: Int) {
        // Only the lowest bit of changed is passed on. Colours arrive as a Color's packed value in
        // a Long and are rebuilt with toULong; a null state value shows as empty text, and the
        // composer must not be null.
        restartable(composer!!, -1263850317, changed and 1, ContentBlock(data, modifier, backgroundColor, alignment, borderColor, contentColor, changed)) {
            Box(modifier.background(Color(backgroundColor.toULong())).border(androidx.compose.ui.unit.Dp(1f), Color(borderColor.toULong())),
                contentAlignment = alignment) { Text(data.value?.toString().orEmpty(), color = Color(contentColor.toULong())) }
        }
    }

    /** TextLabel under the name a lowered caller (app.layout.ComposableLambdas) uses. */
    @JvmStatic
    fun ComposeHelperText(textRes: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Same direct invocation as indicatorTrackColor, with changed passed through as it is.
        val content: @Composable () -> Unit = { TextLabel(textRes) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * A message shown for [duration] ms (AnimatedVisibilityEffect keyed on the message) on [backgroundColor], clipped to
     * [shape] when it is a Shape (its caller's p0.e_2 is not yet known),
     * as MessageDisplay replays it; [onFinishDisplay] runs when it hides.
     */
    @JvmStatic
    fun showMessage(
        context: Any?, message: String, onFinishDisplay: () -> Unit, modifier: Modifier, duration: Long, shape: Any?,
        backgroundColor: Long, contentColor: Long, composer: androidx.compose.runtime.Composer?, changed: Int,
    ) {
        // message serves as both key and text, so the same message twice in a row does not
        // reappear until a different key has come in between.
        val content: @Composable () -> Unit = {
            AnimatedVisibilityEffect(
                message, message, onFinishDisplay, if (shape is Shape) modifier.clip(shape) else modifier, duration, Color(contentColor.toULong()),
                Color(backgroundColor.toULong()),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer!!, changed)
    }

    /** IndexLabelRow lowered, as app.ui6.FloatLambda replays it without a box scope: the row inside its own Box. */
    @JvmStatic
    fun IndexLabelRow(index: Int, progress: Float, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The Box gives IndexLabelRow the BoxScope receiver it needs; only the lowest bit of
        // changed is passed.
        val content: @Composable () -> Unit = { Box { IndexLabelRow(index, progress) } }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** showMessage without a shape, as MessageDisplayAlt replays it. */
    @JvmStatic
    fun showMessageAlt(
        context: Any?, message: String, onFinishDisplay: () -> Unit, modifier: Modifier, duration: Long, backgroundColor: Long,
        contentColor: Long, composer: androidx.compose.runtime.Composer?, changed: Int,
    ) = showMessage(context, message, onFinishDisplay, modifier, duration, null, backgroundColor, contentColor, composer, changed)

    /**
     * PagerNavigationButtons as app.compose.actions.ComposeInvoker (kind 3) calls it, lowered: the page state, then close,
     * previous and next; [defaults] marks previous/next (bits 4, 8) left to their defaults.
     */
    @JvmStatic
    fun showCheckbox(
        page: PageState, onClose: () -> Unit, onPrevious: () -> Unit, onNext: () -> Unit,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        // defaults 12 sets both bits, so previous and next both become no-ops; 4 alone replaces
        // only previous.
        val content: @Composable () -> Unit = {
            PagerNavigationButtons(page, onClose, if (defaults and 4 != 0) ({}) else onPrevious, if (defaults and 8 != 0) ({}) else onNext)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * Collects the items flow, starting from an empty list until the first emission, and shows it
     * under the home top bar.
     */
    @Composable
    fun NavigationHost(navController: NavController) {
        val viewModel: ItemsViewModel = hiltViewModel()
        val items = viewModel.items.collectAsState(initial = emptyList())
        AppScaffold(
            topBar = { HomeTopBar(navController) },
            content = { ItemsContent(items, navController) }
        )
    }

    /**
     * Collects uiState and events as State and hands them, with the view model and context, to
     * ReviewContent inside a dialog screen whose icon calls onClose.
     */
    @Composable
    fun ScreenScaffold(viewModel: ReviewViewModel, onClose: () -> Unit) {
        val uiState = viewModel.uiState.collectAsState()
        val events = viewModel.events.collectAsState()
        val context = LocalContext.current
        Preconditions2.DialogScreen(titleRes = R.string.title_res_2c, iconRes = R.drawable.icon_res_197, onIconClick = onClose) {
            ReviewContent(onClose, uiState, viewModel, events, context)
        }
    }

    /**
     * Starts the view model once when the dialog enters composition, and calls
     * onCompletedOrDismissed when the state is completed or the user dismisses the dialog.
     */
    @Composable
    fun CompletionEffect(viewModel: CompletionViewModel, onCompletedOrDismissed: () -> Unit) {
        val uiState = viewModel.uiState.collectAsState()
        // usePlatformDefaultWidth false lets the content choose its own width instead of the
        // platform dialog width.
        val dialogProperties = remember { DialogProperties(usePlatformDefaultWidth = false) }
        // Keyed on step, the completion check reruns only when the step changes, not on every
        // state update.
        LaunchedEffect(uiState.value.step) {
            if (uiState.value.isCompleted) {
                onCompletedOrDismissed()
            }
        }
        LaunchedEffect(Unit) {
            viewModel.start()
        }
        Dialog(
            onDismissRequest = { onCompletedOrDismissed() },
            properties = dialogProperties
        ) {
            CompletionDialogContent(uiState, viewModel, onCompletedOrDismissed)
        }
    }

    /**
     * Shows one bold title line in a full-width box, placed at its start.
     */
    @Composable
    fun EmptyStatePlaceholder() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(R.string.compose_ui_utils_20c),
                style = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Right
                ).titleFont()
            )
        }
    }

    /**
     * Centres a padded full-width box in the parent Box and fills it with RoundedCardContent,
     * passing index as the title string resource.
     */
    @Composable
    fun BoxScope.IndexLabelRow(index: Int, progress: Float = 1.0f) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = appDimens.paddingMedium)
                .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            RoundedCardContent(AppShapes.card, index)
        }
    }

    /**
     * Draws a full-width column in color and shape, placed in the parent Box by alignment: two
     * Lottie animations in one box, then the title and subtitle strings. background comes before
     * padding, so the colour also covers the padded area and the navigation-bar inset.
     */
    @Composable
    fun BoxScope.RoundedCardContent(
        shape: Shape,
        titleRes: Int,
        subtitleRes: Int = R.string.subtitle_res_37f,
        alignment: Alignment = Alignment.BottomCenter,
        color: Color = MaterialTheme.colors.primary
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color, shape)
                .padding(horizontal = AppTheme.dimens.iconSize, vertical = AppTheme.dimens.iconSize * 2)
                .navigationBarsPadding()
                .align(alignment),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingSmall, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(0.7f).fillMaxHeight(0.4f),
                contentAlignment = Alignment.Center
            ) {
                // Both animations share one Box, so the second, smaller one draws on top of the
                // first.
                LottieRawAnimation(celebrationAnimationRes(), Modifier.fillMaxWidth().fillMaxHeight(0.9f))
                LottieRawAnimation(R.raw.lottie_raw_animation_50, Modifier.fillMaxWidth(0.5f).fillMaxHeight(0.5f))
            }
            Text(
                text = stringResource(titleRes),
                style = MaterialTheme.typography.subtitle1.copy(
                    color = MaterialTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ).titleFont()
            )
            Text(
                text = stringResource(subtitleRes),
                style = MaterialTheme.typography.subtitle2.copy(
                    color = contentColor(0.7f),
                    fontWeight = FontWeight.Normal
                ).bodyFont()
            )
        }
    }

    /**
     * Shows a clickable row: a small icon, the formatted word over its main translation, and an
     * answer image. A null word or translation shows as empty text. Only CORRECT_ANSWER picks the
     * first image and description; every other state gets the second.
     */
    @Composable
    fun WordCard(item: WordResult, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = AppTheme.dimens.iconSize, vertical = AppTheme.dimens.paddingMedium),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.paddingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.compose_ui_utils_27c),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimens.paddingSmall),
                tint = contentColor(0.8f)
            )
            Column(modifier = Modifier.weight(1.0f)) {
                Text(
                    text = item.word?.word?.let { formatWord(it) } ?: "",
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = MaterialTheme.colors.onSurface,
                        fontWeight = FontWeight.Bold
                    ).titleFont()
                )
                Text(
                    text = item.word?.mainTranslate ?: "",
                    style = MaterialTheme.typography.caption.copy(
                        color = contentColor(0.8f),
                        fontWeight = FontWeight.Normal
                    ).captionFont()
                )
            }
            val isCorrect = item.answerState == AnswerState.CORRECT_ANSWER
            Image(
                painter = painterResource(if (isCorrect) R.drawable.compose_ui_utils_26b else R.drawable.compose_ui_utils_26d),
                contentDescription = stringResource(if (isCorrect) R.string.compose_ui_utils_38 else R.string.compose_ui_utils_39),
                modifier = Modifier.size(AppTheme.dimens.iconSize * 1.5f)
            )
        }
    }

    /**
     * The full-size Box lets alignment place the message anywhere on screen.
     */
    @Composable
    fun FeedbackMessage(
        key: Any?,
        message: String,
        onFinishDisplay: () -> Unit,
        modifier: Modifier,
        durationMillis: Long,
        alignment: Alignment,
        textColor: Color,
        backgroundColor: Color
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = alignment
        ) {
            AnimatedVisibilityEffect(key, message, onFinishDisplay, modifier, durationMillis, textColor, backgroundColor)
        }
    }

    /**
     * Turns a SnackbarMessage into a timed message: messageRes, when present, wins over the plain
     * message, and a null value gives empty text and a null key, so nothing shows. After display,
     * onFinishDisplay sets data back to null.
     */
    @Composable
    fun ResultMessage(
        data: MutableState<SnackbarMessage?>,
        modifier: Modifier = Modifier,
        durationMillis: Long = 2000L,
        alignment: Alignment = Alignment.TopCenter,
        textColor: Color = MaterialTheme.colors.onSurface,
        backgroundColor: Color = MaterialTheme.colors.surface
    ) {
        val value = data.value
        val key = value?.key
        val messageRes = value?.messageRes
        val message = if (messageRes != null) {
            stringResource(messageRes)
        } else {
            value?.message ?: ""
        }
        // Remembered once, so the same lambda is passed on every recomposition.
        val onFinishDisplay: () -> Unit = remember { { data.value = null } }
        FeedbackMessage(key, message, onFinishDisplay, modifier, durationMillis, alignment, textColor, backgroundColor)
    }
}
