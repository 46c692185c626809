/*
 * Gathers byte, character and Compose helpers for the profile and word screens. The byte helpers
 * XOR, concatenate and encode data, and they check bounds or overflow before they write anything.
 * Most composables follow the Compose calling convention. They open a restart group and fold each
 * parameter's change check into a dirty bitmask with three bits per parameter. They skip when
 * every slot reads unchanged and register a lambda on the scope returned by endRestartGroup. Text
 * buttons and labels draw through SurfaceBox. NavigationHost feeds ProfileViewModel state into a
 * scaffold, a dialog and StatusMessage, which share one SnackbarHostState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("UiUtilsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.shiva.chat
import M3.*
import c0.*
import w0.*
import l1.*
import d1.*
import Z0.*
import W.*
import k0.b

import android.view.View
import androidx.compose.ui.platform.LocalView
import app.avatar.AvatarIndicator
import app.avatar.AvatarLayoutContent
import app.avatar.ProfileActions
import app.avatar.ProfileViewModel
import app.compose.actions.ModifiedTextContent
import app.core.StringFormatter
import app.fonts.ButtonSpacing
import app.fonts.ColorPalette
import app.fonts.LayoutComposables
import app.identicon.AvatarType
import app.norsario.models.CellLetter
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import app.reminder.ToggleStateAction
import app.sync2.EffectSuspendBlock
import app.sync2.ProfileImageSnackBarStatus
import app.ui.captions.CaptionTextRestart
import app.ui.clicks.ClickAction
import app.ui.components2.ColoredTextRestart
import app.ui.components2.ProfileFormContent
import app.ui.components2.ScreenComponents
import app.ui.compose2.ComposeLambda
import app.ui.compose2.SnackbarHostContent
import app.ui.compose5.ComposeContentLambda
import app.ui.compose5.WordBoxContent
import app.ui.compose5.WordClickAction
import app.ui.constraints.ConstraintMeasurePolicy
import app.ui.constraints.ConstraintRemeasureAction
import app.ui.constraints.ConstraintSemanticsBlock
import app.ui.dialogs.ProfileDialogs
import app.ui.navigation.NavigationHostRestart
import app.ui.references.ViewModelMethodReference
import app.ui.screens.ProfileHeaderContent
import app.ui.scroll.ScrollableContentRestart
import app.ui.status.ProfileScreenState
import app.ui.status.StatusMessageRestart
import app.ui.text.TextRestartAction
import app.ui.titles.ResourceTitleRestart
import app.ui6.ComposeUiUtils
import androidx.compose.runtime.Composer
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineStart
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.material.SnackbarHostState
import androidx.constraintlayout.compose.State
import kotlinx.coroutines.channels.BufferOverflow
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

    /**
     * All four flags share the value 0, so a test against any one of them matches exactly the same
     * inputs as a test against the others.
     */
    const val FLAG_NONE_A = 0
    const val FLAG_NONE_B = 0
    const val FLAG_NONE_C = 0
    const val FLAG_NONE_D = 0
    /**
     * Identical chars match at once, and with ignoreCase false nothing else matches. Otherwise
     * both chars are uppercased and compared. If that fails, their uppercase forms are lowercased
     * and compared again, so pairs whose uppercase forms differ but fold to the same lowercase
     * still count as equal. Example: 'q' and 'Q' both uppercase to 'Q' and return true on the
     * first comparison.
     */
    fun Char.equalsIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
        return if (this == other) true else if (!ignoreCase) false else Character.toUpperCase(
            this
        ).equals(
            Character.toUpperCase(
                other
            )
        ) || Character.toLowerCase(Character.toUpperCase(this))
            .equals(
                Character.toLowerCase(
                    Character.toUpperCase(other)
                )
            )
    }

    /**
     * Compares two primitive longs by value, so no boxing or identity comparison is involved.
     */
    fun longsEqual(x: Long, y: Long): Boolean {
        return x == y
    }

    /**
     * Encodes the bytes of l over the half-open range [i2, i3), counting from the most significant
     * byte. Each byte indexes the table pc.c_2.a, and the 16-bit entry it finds is written high
     * byte first into bArr, starting at i. Example: i2 = 0 and i3 = 8 walk i5 from 7 down to 0 and
     * write 16 bytes, bArr[i] through bArr[i + 15]. The caller must leave room for 2 * (i3 - i2)
     * bytes.
     */
    fun writeLongBlock(l: Long, bArr: ByteArray, i: Int, i2: Int, i3: Int) {
        var i4 = i
        var i5 = 7 - i2
        val i6 = 8 - i3
        // When i3 <= i2 the range is empty, because i6 ends up above i5, and nothing is written.
        // Without this return the loop would step i5 downward past i6 and never meet it.
        if (i6 > i5) {
            return
        }
        while (true) {
            // (i5 shl 3) turns the byte position into a bit shift. The mask 255 keeps the byte
            // unsigned, so it is a valid table index from 0 to 255.
            val iCrc32C = pc.c_2.a[((l shr (i5 shl 3)) and 255).toInt()]
            val i7 = i4 + 1
            bArr[i4] = (iCrc32C shr 8).toByte()
            i4 += 2
            bArr[i7] = iCrc32C.toByte()
            // i6 is the last byte position to encode, and it is tested after the write, so that
            // byte is included.
            if (i5 == i6) {
                return
            } else {
                i5--
            }
        }
    }

    /**
     * Character.isWhitespace covers tabs and line breaks but not no-break spaces.
     * Character.isSpaceChar covers Unicode space separators, no-break spaces included, but not
     * tabs. The OR accepts both groups.
     */
    fun isSpaceLike(ch: Char): Boolean {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
    }

    /**
     * Hands the context, CoroutineStart.DEFAULT and block to B5.b_2, then returns what
     * ComposeSupport.asFlow builds from that result. The start mode is fixed here, so callers
     * cannot choose another.
     */
    fun createFlow(context: CoroutineContext, block: (Any?, Any?) -> Any?): ListenableFuture<Any?> {
        val mode = CoroutineStart.DEFAULT
        return ComposeSupport.asFlow(B5.b_2(
            context,
            mode,
            block
        ))
    }

    /**
     * Row comes first and column second in the returned pair.
     */
    fun toBounds(b: CellLetter) = Pair(b.row, b.column)

    /**
     * Places one child according to its WidgetFrame, with b used as x and c used as y.
     */
    fun drawPath(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        layout: WidgetFrame
    ) {
        // Frames with visibility 8 are not placed
        if (layout.r == 8) return
        // When e() reports true, the frame is placed straight from its coordinates, and the C0.c_2
        // path below does not run.
        if (layout.e()) {
            // Packs the coordinates into the Long that IntOffset wraps, with x in the high 32 bits
            // and y in the low 32. Example: b = 3 and c = 5 give 0x0000000300000005. Masking c
            // with 0xffffffff stops a negative y from sign-extending over the x half.
            val packed = (layout.b.toLong() shl 32) or (layout.c.toLong() and 0xffffffffL)
            with(scope) { placeable.place(androidx.compose.ui.unit.IntOffset(packed)) }
            return
        }
        // Every other frame goes through scope.n, with the coordinates and the object C0.c_2
        // builds from the frame.
        val sink = C0.c_2(layout, 24)
        val composeFloatLookup =
            if (layout.m.isNaN()) 0.0f else layout.m
        scope.n(placeable, layout.b, layout.c, composeFloatLookup, sink)
    }

    /**
     * Uppercases the char first. When that yields several chars, such as 'ß' becoming "SS", only
     * the first stays upper and the rest is lowercased, giving "Ss". A single-char result instead
     * uses Character.toTitleCase, which differs from uppercase for title-case digraph letters.
     */
    val Char.capitalizeChar: String
        get() {
            val s = this.toString().uppercase()

            return if (s.length > 1) {
                if (this == '\u0149') return s // keep as is

                s[0].toString() + s.substring(1).lowercase()
            } else {
                Character.toTitleCase(this).toString()
            }
        }

    /**
     * Follows the same scheme as capitalizeChar but uppercases with the given locale. For a single
     * char, the locale's result is kept when it differs from the Locale.ROOT uppercase, so Turkish
     * 'i' stays 'İ' under a Turkish locale. When the two agree, Character.toTitleCase is used. The
     * tail of a multi-char result is lowercased with Locale.ROOT, not with locale.
     */
    fun Char.capitalizeCharIn(locale: Locale): String {
        val s = this.toString().uppercase(locale)

        return if (s.length > 1) {
            if (this == '\u0149') return s // special case
            s[0].toString() + s.substring(1).lowercase(Locale.ROOT)
        } else {
            if (s == this.toString().uppercase(Locale.ROOT)) {
                Character.toTitleCase(this).toString()
            } else {
                s
            }
        }
    }

    /**
     * Reads a packed pair of floats: the high 32 bits hold x and the low 32 bits hold y, each
     * rebuilt from its bit pattern. Equal halves print the circular form with one value. Unequal
     * halves print the elliptical form, x first and then y.
     */
    fun cornerRadiusToString( l: Long): String {
        val x = Float.fromBits((l shr 32).toInt())
        val y = Float.fromBits((l and 0xffffffffL).toInt())
        return if (x == y) {
            "CornerRadius.circular(${n1.a.s(x)})"
        } else {
            "CornerRadius.elliptical(${n1.a.s(x)}, ${n1.a.s(y)})"
        }
    }

    /**
     * Writes count bytes into dst, each the XOR of the next bytes of x and y. All three buffers
     * use relative get and put, so each position advances by count, and a count of 0 changes
     * nothing. Every remaining size is checked before the loop, so a failing call throws
     * IllegalArgumentException without moving any position.
     */
    fun xorBuffers(dst: ByteBuffer, x: ByteBuffer, y: ByteBuffer, count: Int) {
        if ((count < 0)
            || (x.remaining() < count)
            || (y.remaining() < count)
            || (dst.remaining() < count)
        ) {
            throw IllegalArgumentException(
                "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses."
            )
        }

        for (i in 0..<count) {
            dst.put((x.get().toInt() xor y.get().toInt()).toByte())
        }
    }

    /**
     * Returns a new array of length bytes, where byte i is x[xOffset + i] XOR y[yOffset + i]; x
     * and y are only read. Example: x.size 10, length 4 and xOffset 6 pass, because 10 - 4 < 6 is
     * false, and the call reads x[6] through x[9].
     */
    fun xorBytesRange(
        xOffset: Int,
        yOffset: Int,
        length: Int,
        x: ByteArray,
        y: ByteArray
    ): ByteArray {
        // The bounds are written as size - length < offset, so offset + length is never computed
        // and cannot overflow Int. A negative length is rejected first.
        if (((length < 0) || (x.size - length < xOffset) || (y.size - length < yOffset))
        ) {
            throw IllegalArgumentException(
                "That combination of buffers, offsets and length to xor " + "result in out-of-bond accesses."
            )
        }

        val result = ByteArray(length)
        for (i in 0..<length) {
            result[i] = (x[i + xOffset].toInt() xor y[i + yOffset].toInt()).toByte()
        }
        return result
    }

    /**
     * XORs two whole arrays. The require throws IllegalArgumentException when the lengths differ,
     * and two empty arrays give an empty result.
     */
    fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
        require(x.size == y.size) { "The lengths of x and y should match." }

        return xorBytesRange(0, 0, x.size, x, y)
    }

    /**
     * Shows english and translate through WordBoxContent inside a clickable SurfaceBox, with a
     * ColorPalette.black background and a Color.h_2 border. defaults = 24 sets the bits 8 and
     * 0x10. SurfaceBox therefore ignores the 0.0f padding and the null shape passed here and
     * resolves contentPadding and ButtonSpacing.defaultShape itself.
     */
    fun TranslatedTextButton(
        english: String,
        translate: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(542843703)
        // Each parameter owns three bits: english at 0xe, translate at 0x70 and onClick at 0x380.
        // Within a slot, 4, 32 or 256 marks a changed value and 2, 16 or 128 marks an unchanged
        // one; these are ORed over the caller's bits.
        val dirty = changed or (if (composerImpl.changed(english)) 4 else 2) or
            (if (composerImpl.changed(translate)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        // 0x2db keeps bit 0 plus the unchanged and changed bits of all three slots. 146 is 2 + 16
        // + 128, so the body is skipped only when every parameter reads unchanged, bit 0 is clear
        // and the composer is skipping.
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // dirty shl 9 and 0x70000 moves the onClick slot from bits 7-9 to bits 16-18, the slot
            // SurfaceBox reads for its own onClick, so SurfaceBox sees the same change state for
            // the click lambda.
            SurfaceBox(
                ColorPalette.black, Color.h_2, enabled = true, padding = 0.0f, shape = null, onClick = onClick,
                content = k0.h.d(-1978245761, WordBoxContent(english, translate, 0), composerImpl),
                composer = composerImpl, changed = dirty shl 9 and 0x70000 or 0x1801b6, defaults = 24
            )
        }
        // Restart block the runtime calls on recomposition
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures the caller's original changed rather than dirty, so a
            // restart begins from the bits this call received.
            scope.d = WordClickAction(english, translate, onClick, changed, 1)
        }
    }

    /**
     * A variant of TranslatedTextButton drawn with Color.i for both background and border.
     * defaults = 0, so SurfaceBox keeps the padding and shape given here: the dimensions'
     * loadinRadius and ButtonSpacing.sectionPadding.
     */
    fun TranslatedTextButtonSmall(
        english: String,
        translate: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1058137621)
        val dirty = changed or (if (composerImpl.changed(english)) 4 else 2) or
            (if (composerImpl.changed(translate)) 32 else 16) or (if (composerImpl.changedInstance(onClick)) 256 else 128)
        if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val baseColor = Color.i
            composerImpl.startReplaceGroup(-1723223274)
            // The padding comes from this composition local, so it follows whatever Dimensions an
            // ancestor provides.
            var c = composerImpl.consume(LayoutComposables.textDimensionsLocal) as Dimensions?
            // Falls back to the standard preset when no dimensions are provided
            if (c == null) {
                c = DimensionPresets.standardDimensions
            }
            composerImpl.p(false)
            // The changed constant differs from the larger button's only by 0x6000, which are the
            // bits of SurfaceBox's shape slot; the onClick slot is shifted to 0x70000 the same
            // way.
            SurfaceBox(
                baseColor, baseColor, enabled = true, padding = c.loadinRadius,
                shape = ButtonSpacing.sectionPadding, onClick = onClick,
                content = k0.h.d(715740211, WordBoxContent(english, translate, 1), composerImpl),
                composer = composerImpl, changed = dirty shl 9 and 0x70000 or 0x1861b6, defaults = 0
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = WordClickAction(english, translate, onClick, changed, 0)
        }
    }

    /**
     * A non-clickable SurfaceBox that shows english through ComposeLambda, with a Color.h_2 fill
     * and a black border, the reverse of TranslatedTextButton's colors. defaults = 56 sets 8, 0x10
     * and 0x20. SurfaceBox therefore replaces padding, shape and the null onClick, the last with
     * W.n1_2(8), while enabled = false is kept.
     */
    fun SubtitleText(english: String, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1268855217)
        // With one parameter only its slot matters. 0xb keeps bits 0, 1 and 3, and 2 means english
        // reads unchanged with bit 0 clear.
        if ((((if (composerImpl.changed(english)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            SurfaceBox(Color.h_2, ColorPalette.black, enabled = false, padding = 0.0f,
                shape = null, onClick = null,
                content = k0.h.d(2103478777, ComposeLambda(english, 4), composerImpl),
                composer = composerImpl, changed = 1573302, defaults = 56)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = TextRestartAction(english, changed, 20)
        }
    }

    /**
     * Works like SubtitleText, but fills and borders with Color.i and pads by the dimensions'
     * loadinRadius. defaults = 48 leaves out bit 8, so that padding is kept while shape and
     * onClick are still defaulted.
     */
    fun CaptionText(english: String, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1559122819)
        if ((((if (composerImpl.changed(english)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val baseColor = Color.i
            composerImpl.startReplaceGroup(-1723223274)
            var c = composerImpl.consume(LayoutComposables.textDimensionsLocal) as Dimensions?
            if (c == null) {
                c = DimensionPresets.standardDimensions
            }
            composerImpl.p(false)
            SurfaceBox(baseColor, baseColor, enabled = false, padding = c.loadinRadius,
                shape = null, onClick = null,
                content = k0.h.d(-724499259, ComposeLambda(english, 5), composerImpl),
                composer = composerImpl, changed = 1573302, defaults = 48)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = TextRestartAction(english, changed, 21)
        }
    }

    /**
     * Maps a capacity code to one of two constructors. With SUSPEND, every capacity except -1 goes
     * to uc.e_2. Any other overflow policy goes to uc.o_2, which gets a buffer of 1 for the codes
     * 0 and -2. Int.MAX_VALUE always goes to uc.e_2 and ignores the policy. Example: capacity 5
     * with DROP_LATEST yields uc.o_2(5, DROP_LATEST).
     */
    fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): uc.e_2 =
        when (capacity) {
            0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) uc.e_2(
                0
            ) else uc.o_2(1, onBufferOverflow)
            -1 -> {
                // -1 fixes its own policy, DROP_OLDEST with a buffer of 1, so any policy other
                // than SUSPEND fails here with IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                uc.o_2(1, BufferOverflow.DROP_OLDEST) // conflated
            }
            Int.MAX_VALUE -> uc.e_2(Int.MAX_VALUE)
            -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) uc.e_2(
                uc.h.b
            ) else uc.o_2(1, onBufferOverflow)
            else ->
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                    uc.e_2(capacity)
                else
                    uc.o_2(capacity, onBufferOverflow)
        }

    fun createScopedBlock(block: (Any?) -> Unit): r1.v_2 {
        return r1.v_2(block, null)
    }

    /**
     * Keeps one r1.z_2 per call site in the composer's slots and returns the same instance across
     * recompositions while id is unchanged.
     */
    fun rememberConstraintSet(id: String, composer: Composer): r1.z_2 {
        // The begin and end trace markers are both guarded by isTraceInProgress, so with tracing
        // off the body runs with no markers.
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.constraintlayout.compose.ConstraintSet (ConstraintLayout.kt:1344)")
        }
        val composerImpl = composer as Composer
        val keyChanged = composerImpl.changed(id)
        var cached = composerImpl.rememberedValue()
        // A new set is built only when the slot holds c0.n_2.a or f(id) reports a change, so a
        // different id on a later call builds a new set.
        if (keyChanged || cached === c0.n_2.a) {
            cached = r1.z_2(id, 4)
            composerImpl.updateRememberedValue(cached)
        }
        val constraintSet = cached as r1.z_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return constraintSet
    }

    /**
     * Shows content in a dialog tied to this composition. A p1.r_2 wrapper is built from
     * onDismiss, the properties, the host View, the layout direction, the density and a UUID, and
     * kept until view or density changes. Three remembered lambdas keyed on the wrapper's identity
     * go to c0.b_2.f, c0.b_2.c and c0.b_2.i. The third is also rebuilt when onDismiss, the
     * properties or the layout direction change.
     */
    fun Dialog(
        onDismiss: () -> Unit,
        properties: p1.q_2,
        content: k0.c_2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(826668973)
        // A slot's bits are read from the composer only when the caller left that slot at 0:
        // onDismiss uses 0xe, properties 0x70 and content 0x380.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or changed else changed
        val propertiesDefaulted = defaults and 2
        var dialogProperties = properties
        // A defaulted properties argument marks its slot with both bits, 0x30. Once the body runs,
        // it is replaced by p1.q_2(7).
        if (propertiesDefaulted != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(properties)) 32 else 16)
        }
        val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(content)) 256 else 128) else dirty
        // 0x93 keeps bit 0 and the unchanged bit of each of the three slots. Any value other than
        // 146 means some slot did not read unchanged or bit 0 is set, and shouldExecute receives
        // that verdict together with bit 0.
        if (composerImpl.shouldExecute((dirtyAll and 0x93) != 146, dirtyAll and 1)) {
            if (propertiesDefaulted != 0) {
                dialogProperties = p1.q_2(7)
            }
            if (isTraceInProgress()) {
                c0.u_2.i("androidx.compose.ui.window.Dialog (AndroidDialog.android.kt:199)")
            }
            val view = composerImpl.consume(LocalView) as View
            val density = composerImpl.consume(P0.o0.h) as l1.c_2
            val layoutDirection = composerImpl.consume(P0.o0.n) as LayoutDirection
            val parentContext = c0.b_2.y(composerImpl)
            val currentContent = c0.b_2.z(content, composerImpl)
            val inputs = arrayOf<Any>()
            // Remembered slots are matched by position, so the order of rememberedValue calls must
            // stay the same on every pass: id factory, wrapper, then three effects.
            var idFactory = composerImpl.rememberedValue()
            val empty = c0.n_2.a
            if (idFactory === empty) {
                idFactory = p1.d_2.f
                composerImpl.updateRememberedValue(idFactory)
            }
            val dialogId = l0.j_2.c(inputs, idFactory as () -> Any?, composerImpl, 48) as UUID
            val keysChanged = composerImpl.changed(view) or composerImpl.changed(density)
            var cachedDialog = composerImpl.rememberedValue()
            // Only a change in view or density rebuilds the wrapper. New onDismiss, properties and
            // layout direction values reach the existing wrapper through the update lambda built
            // further down.
            if (keysChanged || cachedDialog === empty) {
                val wrapper = p1.r_2(onDismiss, dialogProperties, view, layoutDirection, density, dialogId)
                val contentBlock = M0.B_2(currentContent, 5)
                val composableContent = k0.c_2(contentBlock, true, 346960332)
                val dialogLayout = wrapper.g
                // The parent context and the content are set before the check and the d() call.
                // Per the exception message, creation needs either a parent reference or an
                // attachment to a window.
                dialogLayout.setParentCompositionContext(parentContext)
                dialogLayout.j.value = composableContent
                dialogLayout.n = true
                if (dialogLayout.d == null && !dialogLayout.isAttachedToWindow) {
                    throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
                }
                dialogLayout.d()
                composerImpl.updateRememberedValue(wrapper)
                cachedDialog = wrapper
            }
            val dialog = cachedDialog as p1.r_2
            val showChanged = composerImpl.changedInstance(dialog)
            var showEffect = composerImpl.rememberedValue()
            if (showChanged || showEffect === empty) {
                showEffect = EffectSuspendBlock(dialog, null, 15)
                composerImpl.updateRememberedValue(showEffect)
            }
            c0.b_2.f(composerImpl, showEffect as (Any?, Any?) -> Any?, Unit)
            val disposeChanged = composerImpl.changedInstance(dialog)
            var disposeEffect = composerImpl.rememberedValue()
            if (disposeChanged || disposeEffect === empty) {
                disposeEffect = p1.b_2(dialog, 0)
                composerImpl.updateRememberedValue(disposeEffect)
            }
            c0.b_2.c(dialog, disposeEffect as (Any?) -> Any?, composerImpl)
            // (dirtyAll and 0xe) == 4 means onDismiss reads changed, and (dirtyAll and 0x70) == 32
            // means properties reads changed. The layout direction is compared by its ordinal.
            val updateChanged = composerImpl.changedInstance(dialog) or ((dirtyAll and 0xe) == 4) or
                ((dirtyAll and 0x70) == 32) or composerImpl.changed(layoutDirection.ordinal)
            var updateEffect = composerImpl.rememberedValue()
            if (updateChanged || updateEffect === empty) {
                val update = Z.f_2(dialog, onDismiss, dialogProperties, layoutDirection, 1)
                composerImpl.updateRememberedValue(update)
                updateEffect = update
            }
            c0.b_2.i(updateEffect as () -> Any?, composerImpl)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = o1.j_2(onDismiss, dialogProperties, content, changed, defaults)
        }
    }

/**
 * Shows text with its first letter capitalized by StringFormatter. It uses the theme typography's
 * f style in white with FontWeight.k, adjusted by ComposeSupport.applyBodyStyle. It skips only
 * when the text slot reads unchanged with bit 0 clear (mask 0xb, expected 2).
 */
fun TypographyText(text: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1801587862)
    if ((((if (composerImpl.changed(text)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val text1 = StringFormatter.capitalizeFirst(text)
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(W.F2_2.b) as W.E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val style = typography.f
        val weight = FontWeight.k
        W.D2_2.b(
            text1, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            ComposeSupport.applyBodyStyle(
                TextStyle.a(style, ColorPalette.white, 0L, weight, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                composerImpl
            ),
            composerImpl, 0, 3120, 55294)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = TextRestartAction(text, changed, 19)
    }
}

/**
 * Works like TypographyText but takes the caller's color and uses typography.g with
 * applySubtitleStyle. Its parameters arrive in the order changed, color, composer, text.
 */
fun TypographyTextColor(changed: Int, color: Long, composer: Composer, text: String) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2050228927)
    // Only text is checked with the composer, and color is never compared, so color's slot (0x70)
    // comes solely from the caller. 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 + 16. With
    // changed = 0 the body therefore always runs.
    if (((changed or (if (composerImpl.changed(text)) 4 else 2)) and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val text1 = StringFormatter.capitalizeFirst(text)
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(W.F2_2.b) as W.E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        W.D2_2.b(
            text1, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            ComposeSupport.applySubtitleStyle(
                TextStyle.a(typography.g, color, 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                composerImpl
            ),
            composerImpl, 0, 3120, 55294)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ColoredTextRestart(text, changed, 2, color)
    }
}

/**
 * Shows the label_resources string in typography.l, white at 0.6 alpha, with FontWeight.g, through
 * applyLabelStyle.
 */
fun ResourceTitleText(changed: Int, composer: Composer) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1304580909)
    // There are no parameters to compare, so the body is skipped whenever the caller passes
    // changed = 0 and the composer is skipping.
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val text = F4.f_2.K(R.string.label_resources, composerImpl)
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(W.F2_2.b) as W.E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val style = typography.l
        val weight = FontWeight.g
        W.D2_2.b(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            ComposeSupport.applyLabelStyle(
                TextStyle.a(style, Color.b(ColorPalette.white, 0.6f), 0L, weight, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                composerImpl
            ),
            composerImpl, 0, 0, 65534)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ResourceTitleRestart(changed, 3)
    }
}

/**
 * Draws text as given, without capitalizing, on the caller's modifier. It uses typography.f, white
 * at 0.8 alpha and FontWeight.h, through applyBodyStyle.
 */
fun SubtitleTextWithModifier(changed: Int, composer: Composer, text: String, modifier: Modifier) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1526593003)
    var dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
    // The modifier is compared only when the caller left its slot, 0x70, empty; otherwise the
    // caller's bits for it stand.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(W.F2_2.b) as W.E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val style = typography.f
        val weight = FontWeight.h
        // dirty and 0x7e forwards the text and modifier slots, bits 1 to 6, to the inner text
        // call, so it can skip on the same information.
        W.D2_2.b(
            text, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            ComposeSupport.applyBodyStyle(
                TextStyle.a(style, Color.b(ColorPalette.white, 0.8f), 0L, weight, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                composerImpl
            ),
            composerImpl, dirty and 0x7e, 3120, 55292)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ModifiedTextContent(text, modifier, changed)
    }
}

/**
 * The caption counterpart of SubtitleTextWithModifier, using typography.h and applyCaptionStyle.
 * Unlike that function, it compares modifier on every call and ORs the result over whatever the
 * caller put in slot 0x70.
 */
fun CaptionTextWithModifier(changed: Int, composer: Composer, text: String, modifier: Modifier) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(201121951)
    val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
    if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(W.F2_2.b) as W.E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val style = typography.h
        val weight = FontWeight.h
        W.D2_2.b(
            text, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            ComposeSupport.applyCaptionStyle(
                TextStyle.a(style, Color.b(ColorPalette.white, 0.8f), 0L, weight, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                composerImpl
            ),
            composerImpl, dirty and 0x7e, 3120, 55292)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = CaptionTextRestart(text, modifier, changed, 5)
    }
}

/**
 * Lays out ProfileActions content in a full-width constraint layout whose spacing comes from the
 * dimensions. There is no skip check, so the body runs on every call. The Measurer,
 * ConstraintLayoutScope, remeasure flag, inline constraint set and content tracker are each
 * created once and remembered. The measure policy and semantics block are rebuilt when the
 * measurer instance changes.
 */
fun ScrollableContent(content: Any?, id: Int, actions: ProfileActions, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1471782625)
    composerImpl.startReplaceGroup(-1723223274)
    var dimens = composerImpl.consume(LayoutComposables.textDimensionsLocal) as Dimensions?
    if (dimens == null) {
        dimens = DimensionPresets.standardDimensions
    }
    composerImpl.p(false)
    val scaledValue = dimens.spacing
    val modifier = p0.o_2.a.fillMaxWidth(1.0f)
    composerImpl.startReplaceGroup(-1003410150)
    composerImpl.startReplaceGroup(212064437)
    composerImpl.p(false)
    val density = composerImpl.consume(P0.o0.h) as l1.c_2
    var cachedMeasurer = composerImpl.rememberedValue()
    val empty = c0.n_2.a
    if (cachedMeasurer === empty) {
        cachedMeasurer = Measurer(density)
        composerImpl.updateRememberedValue(cachedMeasurer)
    }
    val measurer = cachedMeasurer as Measurer
    var cachedScope = composerImpl.rememberedValue()
    if (cachedScope === empty) {
        cachedScope = ConstraintLayoutScope()
        composerImpl.updateRememberedValue(cachedScope)
    }
    val layoutScope = cachedScope as ConstraintLayoutScope
    var cachedRemeasure = composerImpl.rememberedValue()
    if (cachedRemeasure === empty) {
        cachedRemeasure = mutableStateOf(false)
        composerImpl.updateRememberedValue(cachedRemeasure)
    }
    val remeasureRequested = cachedRemeasure as MutableState<Any?>
    var cachedConstraintSet = composerImpl.rememberedValue()
    if (cachedConstraintSet === empty) {
        cachedConstraintSet = ConstraintSetForInlineDsl(layoutScope)
        composerImpl.updateRememberedValue(cachedConstraintSet)
    }
    val constraintSet = cachedConstraintSet as ConstraintSetForInlineDsl
    val cachedContentTracker = composerImpl.rememberedValue()
    // The tracker is created with neverEqualPolicy, so writing even an equal value to it counts as
    // a change.
    val contentTracker = (if (cachedContentTracker === empty) O0.A_2.p(Unit, androidx.compose.runtime.neverEqualPolicy<Any?>(), composerImpl) else cachedContentTracker) as MutableState<Any?>
    val policyChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
    var cachedPolicy = composerImpl.rememberedValue()
    if (policyChanged || cachedPolicy === empty) {
        val policy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 13)
        composerImpl.updateRememberedValue(policy)
        cachedPolicy = policy
    }
    val measurePolicy = cachedPolicy as MeasurePolicy
    var cachedOnHelpersChanged = composerImpl.rememberedValue()
    if (cachedOnHelpersChanged === empty) {
        // This action is built from the same remeasureRequested state and constraintSet that the
        // measure policy holds, so both work on one shared flag and set.
        cachedOnHelpersChanged = ConstraintRemeasureAction(remeasureRequested, constraintSet, 13)
        composerImpl.updateRememberedValue(cachedOnHelpersChanged)
    }
    val onHelpersChanged = cachedOnHelpersChanged as () -> Any?
    val measurerChanged = composerImpl.changedInstance(measurer)
    var cachedSemantics = composerImpl.rememberedValue()
    if (measurerChanged || cachedSemantics === empty) {
        cachedSemantics = ConstraintSemanticsBlock(measurer, 13)
        composerImpl.updateRememberedValue(cachedSemantics)
    }
    M0.p0_2.a(
        W0.l_2.a(modifier, false, cachedSemantics as (Any?) -> Any?),
        k0.h.d(
            1200550679,
            AvatarLayoutContent(contentTracker, layoutScope, onHelpersChanged, changed, composerImpl, actions, content, scaledValue, id, changed),
            composerImpl
        ),
        measurePolicy, composerImpl, 48)
    composerImpl.p(false)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ScrollableContentRestart(content, id, actions, changed)
    }
}

/**
 * Emits one layout node sized to the dimensions' boxSize. Into it go content, the ui_utils_kt_4a1
 * description and a clickable, theme-colored modifier for K4.m_2.c. state and
 * AvatarIndicator.content then go to androidx.compose.animation.b_2.d. There is no skip check, so
 * the body runs on every call.
 */
fun SwitchRow(state: Boolean, content: Any?, onChanged: () -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(770275422)
    composerImpl.startReplaceGroup(-1723223274)
    var dimens = composerImpl.consume(LayoutComposables.textDimensionsLocal) as Dimensions?
    if (dimens == null) {
        dimens = DimensionPresets.standardDimensions
    }
    composerImpl.p(false)
    val scaledValue = dimens.boxSize
    val modifierCompanion = p0.o_2.a
    val boxModifier = androidx.compose.foundation.layout.d_2.k(modifierCompanion, scaledValue)
    val boxPolicy = B.q_2.d(p0.c_2.g, false)
    val keyHash = c0.b_2.s(composerImpl)
    // Folds the Long hash into an Int by XORing its high and low 32 bits. Example:
    // 0x0000000100000002 gives 3.
    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = composerImpl.materialize(boxModifier)
    val nodeFactory = O0.j_2.b
    // Node emission order: start the reusable node, create it on insertion or reuse it otherwise,
    // then set the measure policy, the local map, the key hash and the materialized modifier. The
    // hash setter runs only on insertion or when the stored hash differs.
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    c0.b_2.A(composerImpl, O0.j_2.f, boxPolicy)
    c0.b_2.A(composerImpl, O0.j_2.e, localMap)
    val setHash = O0.j_2.g
    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
        r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
    }
    c0.b_2.A(composerImpl, O0.j_2.d, materialized)
    val description = F4.f_2.K(R.string.ui_utils_kt_4a1, composerImpl)
    val imageModifier = androidx.compose.foundation.layout.a.c(
        modifierCompanion.fillMaxSize(1.0f), 1.0f, false
    ).withShape(J.g_2.a)
    if (isTraceInProgress()) {
        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
    }
    val colors = composerImpl.consume(W.S_2.a) as W.Q_2
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val background = androidx.compose.foundation.a.b(imageModifier, colors.j(), w0.L_2.a_5)
    composerImpl.startReplaceGroup(-26846090)
    // The click action is remembered and rebuilt only when onChanged changes, so the clickable
    // modifier gets the same lambda on stable recompositions.
    val onChangedChanged = composerImpl.changed(onChanged)
    var cachedClick = composerImpl.rememberedValue()
    if (onChangedChanged || cachedClick === c0.n_2.a) {
        cachedClick = ClickAction(17, onChanged)
        composerImpl.updateRememberedValue(cachedClick)
    }
    val clickAction = cachedClick as () -> Any?
    composerImpl.p(false)
    K4.m_2.c(content, description, androidx.compose.foundation.a.e(background, false, null, clickAction, 15),
        M0.i_2.e, 0, composerImpl, 1572872, 4024)
    androidx.compose.animation.b_2.d(state, null, null, null, null, AvatarIndicator.content, composerImpl, 196608, 30)
    composerImpl.p(true)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ToggleStateAction(state, content, modifierCompanion, onChanged, changed)
    }
}

/**
 * Shows a snackbar through hostState with the status's message text and duration, but only for a
 * non-null status whose shown flag is set. A null or unshown status emits nothing.
 */
fun StatusMessage(status: ProfileImageSnackBarStatus?, hostState: SnackbarHostState, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(15621566)
    // hostState is never compared, so its slot holds whatever the caller passed. NavigationHost
    // passes 48, which carries bit 16, so with mask 0x5b and expected 18 the skip depends on
    // status alone reading unchanged (bit 2).
    if ((((if (composerImpl.changed(status)) 4 else 2) or changed) and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else if (status != null && status.shown) {
        ComposeUiUtils.showSnackbar(
            F4.f_2.K(status.message.resId, composerImpl),
            status.duration, hostState, null, null, 0L, composerImpl, 384, 56
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = StatusMessageRestart(status, changed, 16, hostState)
    }
}

/**
 * Builds the profile screen from a ProfileViewModel scoped to the current ViewModelStoreOwner.
 * Each of the view model's flows is read into composition state. A remembered SnackbarHostState is
 * shared by the scaffold's snackbar host and StatusMessage. The image launcher sends its result to
 * handleImageRequestIntent.
 */
fun NavigationHost(navController: M3.i_2, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    // When no ViewModelStoreOwner is available, the function throws IllegalStateException before
    // building anything.
    val owner = androidx.datastore.preferences.protobuf.W_2.k(composerImpl, -1689030202, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = ComposeSupport.viewModelFactory(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // Owners with a default factory supply their own creation extras; all other owners get B2.a.b.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else B2.a.b
    val model = Tb.C_2.M(ProfileViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.p(false)
    composerImpl.p(false)
    val viewModel = model as ProfileViewModel
    val state = c0.b_2.m(viewModel.state, null, composerImpl, 8, 1)
    val snackbar = c0.b_2.l(viewModel.snackbar, null, null, composerImpl, 56, 2)
    val avatarType = c0.b_2.l(viewModel.avatarType, AvatarType.IDENTICON, null, composerImpl, 56, 2)
    val username = c0.b_2.m(viewModel.username, null, composerImpl, 8, 1)
    val isSyncEnabled = c0.b_2.l(viewModel.syncEnabled, true, null, composerImpl, 56, 2)
    val darkTheme = c0.b_2.m(viewModel.darkTheme, null, composerImpl, 8, 1)
    val largeFont = c0.b_2.m(viewModel.largeFont, null, composerImpl, 8, 1)
    val highContrast = c0.b_2.m(viewModel.highContrast, null, composerImpl, 8, 1)
    val profileUri = c0.b_2.m(viewModel.profileUri, null, composerImpl, 8, 1)
    val profileBitmap = c0.b_2.m(viewModel.profileBitmap, null, composerImpl, 8, 1)
    // Image picker launcher
    val launcher = X8.c1_2.P(
        androidx.fragment.app.U_2(1),
        ViewModelMethodReference(1, viewModel, ProfileViewModel::class.java, "handleImageRequestIntent",
            "handleImageRequestIntent(Landroid/net/Uri;)V", 0, 19),
        composerImpl, 8
    )
    // The SnackbarHostState is created once for this call site. SnackbarHostContent and
    // StatusMessage receive this same object, so a message shown by StatusMessage appears in the
    // scaffold's host.
    composerImpl.startReplaceGroup(-715411991)
    var cachedHost = composerImpl.rememberedValue()
    if (cachedHost === c0.n_2.a) {
        cachedHost = SnackbarHostState()
        composerImpl.updateRememberedValue(cachedHost)
    }
    val hostState = cachedHost as SnackbarHostState
    composerImpl.p(false)
    ScreenComponents.ProfileScaffold(
        0L, false,
        k0.h.d(2034100956, app.jaldatec.ScreenContentLambda(navController, 28), composerImpl),
        k0.h.d(-68352547, ProfileHeaderContent(viewModel, navController, profileUri, profileBitmap, 18), composerImpl),
        k0.h.d(
            2124161246,
            ProfileFormContent(username, avatarType, viewModel, launcher, darkTheme, largeFont, isSyncEnabled, highContrast),
            composerImpl
        ),
        null,
        k0.h.d(2118976466, SnackbarHostContent(20, hostState, snackbar), composerImpl),
        null, null, null, composerImpl, 1600896, 931
    )
    // state.value is cast to the non-null ProfileScreenState, so that flow must hold a value of
    // that type. snackbar.value below is cast to a nullable type and may be null.
    ProfileDialogs.ProfileStateDialog(state.value as ProfileScreenState, navController, null, composerImpl, 64, 4)
    // 48 carries bit 16, which StatusMessage's skip check needs in order to treat hostState as
    // unchanged.
    StatusMessage(snackbar.value as ProfileImageSnackBarStatus?, hostState, composerImpl, 48)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = NavigationHostRestart(navController, viewModel, changed, 14)
    }
}


    /**
     * Draws content in a row inside a full-width surface. The surface is shaped and edged with
     * borderColor over ButtonSpacing.defaultShape, filled with background, clickable when enabled
     * and padded by boxPadding. Row spacing and vertical alignment come from the dimensions'
     * loadinRadius and p0.c_2.k. The bits in defaults mark padding (8), shape (0x10) and onClick
     * (0x20) as defaulted, and those values are resolved before the modifier is built.
     */
    fun SurfaceBox(
        background: Long,
        borderColor: Long,
        enabled: Boolean,
        padding: Float,
        shape: Shape?,
        onClick: (() -> Unit)?,
        content: k0.c_2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1728532324)
        // Slots: background 0xe, borderColor 0x70, enabled 0x380, padding 0x1c00, shape 0xe000,
        // onClick 0x70000 and content 0x380000. Each is checked with the composer only when the
        // caller left it at 0.
        var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(background)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.changed(borderColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            // A defaulted padding never reads as changed, because its value comes from the
            // dimensions rather than from the argument.
            dirty = dirty or (if ((defaults and 8) == 0 && composerImpl.changed(padding)) 2048 else 1024)
        }
        val shapeDefaulted = defaults and 0x10
        var boxShape = shape
        if (shapeDefaulted != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(shape)) 16384 else 8192)
        }
        val onClickDefaulted = defaults and 0x20
        var clickAction = onClick
        if (onClickDefaulted != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 1048576 else 524288)
        }
        var boxPadding = padding
        // 0x2db6db covers bit 0 and the two low bits of all seven slots. 599186 (0x92492) is the
        // unchanged bit of every slot, so any changed parameter or a set bit 0 runs the body.
        if ((0x2db6db and dirty) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            // When bit 0 of changed is set and the composer reports valid defaults, the defaults
            // group is skipped and the argument values are used as they came. The padding slot is
            // still cleared when padding was defaulted.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                if ((defaults and 8) != 0) {
                    composerImpl.startReplaceGroup(-1723223274)
                    var dimens = composerImpl.consume(LayoutComposables.textDimensionsLocal) as Dimensions?
                    if (dimens == null) {
                        dimens = DimensionPresets.standardDimensions
                    }
                    composerImpl.p(false)
                    boxPadding = dimens.contentPadding
                    dirty = dirty and 0x1c00.inv()
                }
                if (shapeDefaulted != 0) {
                    boxShape = ButtonSpacing.defaultShape
                }
                if (onClickDefaulted != 0) {
                    // A defaulted onClick becomes W.n1_2(8), so the click modifier receives a
                    // non-null action whenever 0x20 is set.
                    clickAction = W.n1_2(8)
                }
            }
            composerImpl.endDefaults()
            // The modifier chain is built inside out: fillMaxWidth and withShape first, then the
            // borderColor call, then the background, then the enabled/clickAction call, and
            // boxPadding last.
            val modifier = androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.a.e(
                    androidx.compose.foundation.a.b(
                        n1.c_2.G(
                            1, borderColor,
                            p0.o_2.a.fillMaxWidth(1.0f).withShape(boxShape),
                            ButtonSpacing.defaultShape
                        ),
                        background, w0.L_2.a_5
                    ),
                    enabled, null, clickAction, 14
                ),
                boxPadding
            )
            val verticalAlignment = p0.c_2.k
            composerImpl.startReplaceGroup(-1723223274)
            var rowDimens = composerImpl.consume(LayoutComposables.textDimensionsLocal) as Dimensions?
            if (rowDimens == null) {
                rowDimens = DimensionPresets.standardDimensions
            }
            composerImpl.p(false)
            val spacing = rowDimens.loadinRadius
            val rowPolicy = B.r0_2.a(B.i_2(spacing, false, null), verticalAlignment, composerImpl, 48)
            val keyHash = c0.b_2.s(composerImpl)
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val nodeFactory = O0.j_2.b
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            c0.b_2.A(composerImpl, O0.j_2.f, rowPolicy)
            c0.b_2.A(composerImpl, O0.j_2.e, localMap)
            val setHash = O0.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            c0.b_2.A(composerImpl, O0.j_2.d, materialized)
            // dirty shr 15 and 0x70 moves the content slot from bits 19-21 to bits 4-6, the
            // content lambda's second slot. 6 fills its first slot, which belongs to the row
            // scope.
            content.b(B.v0_2.a_5, composerImpl, dirty shr 15 and 0x70 or 6)
            composerImpl.p(true)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart lambda captures boxPadding, boxShape and clickAction as resolved here,
            // together with the original changed and defaults.
            scope.d = ComposeContentLambda(background, borderColor, enabled, boxPadding, boxShape, clickAction, content, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit
        }
    }

/**
 * Hosts dialog content in one layout node whose measure policy, p1.e_2.b, is remembered once. It
 * applies modifier to that node and passes content its own change bits.
 */
fun DialogContainer(
    modifier : Modifier,
    content : (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1090521195)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
        }
        // 0x13 keeps bit 0 and the unchanged bits of modifier (2) and content (16). The body runs
        // unless both read unchanged with bit 0 clear.
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                c0.u_2.i("androidx.compose.ui.window.DialogLayout (AndroidDialog.android.kt:665)")
            }
            var cachedPolicy = composerImpl.rememberedValue()
            if (cachedPolicy === c0.n_2.a) {
                cachedPolicy = p1.e_2.b
                composerImpl.updateRememberedValue(cachedPolicy)
            }
            val measurePolicy = cachedPolicy as MeasurePolicy
            val keyHash = c0.b_2.s(composerImpl)
            val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(modifier)
            val nodeFactory = O0.j_2.b
            // Only content's slot survives this arithmetic: bits 4-6 of dirty end up in bits 7-9,
            // and the read further down moves them to bits 1-3. Example: a changed content (32)
            // arrives in content as 4.
            val childChanged = ((dirty shl 3 and 0x70) or (dirty shr 3 and 0xe or 0x180)) shl 6 and 0x380 or 6
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            c0.b_2.A(composerImpl, O0.j_2.f, measurePolicy)
            c0.b_2.A(composerImpl, O0.j_2.e, localMap)
            val setHash = O0.j_2.g
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                r1.w_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            c0.b_2.A(composerImpl, O0.j_2.d, materialized)
            content(composerImpl, childChanged shr 6 and 0xe)
            composerImpl.p(true)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.d = o1.l_2(modifier, content, changed)
        }

}

     /**
      * Links each measurable to the constraint widget whose key matches its layout id, and a
      * measurable with no id gets a fresh r1.y_2() as its key. A matching widget stores the
      * measurable in f0, and also in its g0 container's X when that container exists. Ids with no
      * matching widget are passed over. Every element must be a Measurable, or the cast throws
      * ClassCastException.
      */
     fun State.attachMeasuredNodes(measurables: List<*>) {
        val size = measurables.size
        for (index in 0 until size) {
            val m = measurables[index] as Measurable
            var id = androidx.compose.ui.layout.a.a(m)
            if (id == null) {
                m.y()
                id = r1.y_2()
            }
            // The lookup uses the id's toString(), so ids are matched by their string form.
            val widget = this.c(id.toString())
            if (widget != null) {
                widget.f0 = m
                val container = widget.g0
                if (container != null) {
                    container.X = m
                }
            }
            m.y()
        }
    }


        /**
         * Indexing happens before the require, so an index outside the string throws
         * StringIndexOutOfBoundsException rather than IllegalArgumentException. Example: "ab-c"
         * with index 2 passes, while index 1 fails with a message naming 'b'.
         */
        fun checkHyphenAt(index: Int, string: String) {
            require(string[index] == '-') {
                "Expected '-' (hyphen) at index $index, but was '${string[index]}'"
            }
        }

        /**
         * The range 2 to 36 inclusive is what Character.digit and Character.forDigit accept; any
         * other radix throws IllegalArgumentException.
         */
        fun checkRadix(radix: Int) {
            require(radix in 2..36) {
                "radix $radix was not in valid range ${mc.g_2(2, 36, 1)}"
            }
        }

    /**
     * Passes zero for the four leading floats, together with the given shape; withDefaultShape
     * differs only by passing null and a different trailing int. Every SurfaceBox call in this
     * file either passes a non-null shape or sets the 0x10 default bit, so SurfaceBox never passes
     * null here.
     */
    fun Modifier.withShape(shape: Shape?): Modifier =
        androidx.compose.ui.graphics.a.c(this, 0.0f, 0.0f, 0.0f, 0.0f, shape, 518143)

    fun Modifier.withDefaultShape(): Modifier =
        androidx.compose.ui.graphics.a.c(this, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191)

/**
 * Sums the lengths first and throws GeneralSecurityException if the total would exceed
 * Int.MAX_VALUE. The test subtracts from MAX_VALUE, so the sum itself never overflows. Example:
 * sizes Int.MAX_VALUE - 1 and 2 throw at the second array. The arrays are then copied in argument
 * order, and no arguments yield an empty array.
 */
@Throws(GeneralSecurityException::class)
     fun concatBytes(vararg a: ByteArray): ByteArray {
        var length = 0
        for (b in a) {
            if (length > Int.MAX_VALUE - b.size) {
                throw GeneralSecurityException("exceeded size limit")
            }
            length += b.size
        }
        val res = ByteArray(length)
        var pos = 0
        for (b in a) {
            System.arraycopy(b, 0, res, pos, b.size)
            pos += b.size
        }
        return res
    }

  /**
   * Halves the red, green and blue read through w0.s_2(this), clamps each to 0..1 with mc.h.f,
   * keeps alpha, and rebuilds a color through w0.L_2.b with x0.d_2.e. Example: a red of 0.8
   * becomes 0.4.
   */
  fun Long.darkenColor() : Long {
      val h =
          w0.s_2(this).red
      // factor works out to 0.5, so each channel keeps half its value. The clamp only matters for
      // channel values outside 0..1.
      val factor = 1 - 0.5f
      return w0.L_2.b(
          mc.h.f(h * factor, 0.0f, 1.0f),
          mc.h.f(w0.s_2(this).green * factor, 0.0f, 1.0f),
          mc.h.f(w0.s_2(this).blue * factor, 0.0f, 1.0f),
          w0.s_2(this).alpha,
          x0.d_2.e
      )
  }
