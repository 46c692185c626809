/*
 * Renders the word-detail screen with Jetpack Compose and the smaller pieces it is built from,
 * each written directly against the Composer. showWordScreen obtains a WordViewModel, collects its
 * state, builds and remembers an HTML description of the word's types, and hands content lambdas
 * to AppScaffold. Smaller pieces build on each other: showWordList and showTypeList wrap content
 * in showSection, which puts showLabel above a column; showSentence and showVerbForm go through
 * showWordRow, which puts showIconLabel beside a weighted column; showExpandableText pairs
 * showExpandArrow with content whose visibility follows a remembered flag. Most functions open a
 * restart group, compare their parameters against the changed bitmask to decide whether to skip,
 * build layout nodes, and on exit store a restart object holding their arguments. Spacing comes
 * from DimensionsProvider.LocalDimensions, falling back to DimensionPresets.small.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.content.ui
import W.*
import app.theme.*
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*

import androidx.compose.ui.layout.MeasurePolicy
import B.B_2
import B.r0_2
import B.y_2
import Tb.C_2
import W.D2_2
import W.F0_2
import W.F2_2
import W.N_2
import androidx.compose.material.SnackbarHostState
import W.S_2
import W.X0_2
import androidx.compose.ui.text.TextStyle
import k0.b
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.fonts.AppDimensions
import app.fonts.DimensionsProvider
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import arrowui.TextContent
import arrowui.ToggleRestart
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import c0.W_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import c0.t0_2
import c0.u_2
import com.melritia.shiva.model.content.Word
import expandui.StringRestart
import labelui.IntRestart
import messages.UiMessage
import app.constraints.w_2
import restarts.ComposableRestart
import scaffoldui.AppScaffold
import scaffoldui.MessageSnackbar
import sectionui.SectionRestart
import snackbarui.SnackbarContent
import textformat.TextFormat
import toggleui.ToggleAction
import typelistui.ListRestart
import typelistui.ScreenRestart
import verbformui.FormRestart
import w0.L_2
import wordcard.ShowWordRestart
import wordscreen.InfoRestart
import wordscreen.TopBarContent
import wordtype.WordType
import wordtype.WordTypeInfo
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Vertical
import androidx.compose.ui.Modifier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.ui.Alignment
import W.E2_2
import W.Q_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color

/**
 * Holds no fields. Every piece of remembered state (expanded flags, cached descriptions, message
 * and snackbar state) lives in the Composer's slots, so each function must be called from a
 * composition with the Composer it is given.
 */
object WordComposables {

    @JvmStatic
    fun showWordType(type: WordType?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(1262731848)
        // The body is skipped only when the type is reported unchanged, the force bit 1 of changed
        // is clear, and the composer is skipping. With changed 0 and an unchanged type the value
        // is 2, and 2 and 0xb is 2, so it skips; a changed type gives 4, and 4 and 0xb is 0, so
        // the body runs.
        if ((((if (c.changed(type)) 4 else 2) or changed) and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // type is nullable in the signature but dereferenced with !!, so a null type throws
            // NullPointerException whenever the body runs; on a skipped pass it is not read.
            val color = type!!.color
            val shape = J.g_2.a
            val background = androidx.compose.foundation.a.b(p0.o_2.a, color, shape)
            c.startReplaceGroup(-1723223274)
            // The dimensions may be null when no provider sits above this call;
            // DimensionPresets.small is used then, so the spacing values are always defined. Every
            // such lookup in this object is wrapped in a replace group with the same key,
            // -1723223274.
            val localDimensions: ProvidableCompositionLocal<*> = DimensionsProvider.LocalDimensions
            var dimensions = c.consume(localDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            val horizontalPadding = dimensions.spacingSmall
            c.startReplaceGroup(-1723223274)
            // The same local is read a second time for the vertical padding. Within one
            // composition both reads see the same provider, so horizontal and vertical padding
            // come from the same Dimensions values.
            var verticalDimensions = c.consume(localDimensions) as Dimensions?
            if (verticalDimensions == null) {
                verticalDimensions = DimensionPresets.small
            }
            c.p(false)
            val padded = androidx.compose.foundation.layout.a.l(background, horizontalPadding, verticalDimensions.spacingMedium)
            val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.e, false)
            val compositeKey = c0.b_2.s(c)
            // Folds the 64-bit compound key into an Int by xoring its high half into its low half:
            // for 0x1_0000_0002 the shift gives 1, the xor gives 0x1_0000_0003, and toInt keeps 3.
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(padded)
            val constructor = O0.j_2.b
            // On first insertion the node is created from the constructor; on later recompositions
            // useNode reuses the existing one, so the layout node is built once per position.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, boxPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            // The key hash is passed on only when the node is being inserted or when it differs
            // from the remembered value, so stable recompositions skip the update.
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            val name = F4.f_2.K(type.nameRes, c)
            if (isTraceInProgress()) {
                u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
            }
            // The typography comes from the F2_2.b composition local. The isTraceInProgress checks
            // around it open and close a trace section only while tracing is active, so normal
            // runs pay nothing for it.
            val typography = c.consume(F2_2.b) as E2_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            D2_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                n0.a.j(TextStyle.a(typography.l, Color.b, 0L, FontWeight.j, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                    c), c, 0, 0, 65534)
            c.p(true)
        }
        // When endRestartGroup returns a scope, an InfoRestart holding the original changed flags
        // and the type is stored in it, so this group can later be recomposed by itself with the
        // same arguments. InfoRestart is shared with showWordTypeInfo and told apart by the tags
        // 20 and 21.
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = InfoRestart(changed, 20, type)
        }
    }

    @JvmStatic
    fun showWord(
        word: Word?,
        isExpanded: Boolean,
        ltrMode: Boolean,
        ltrTextSize: Boolean,
        onWordClick: ha.d_2?,
        onTypeFilterClick: ha.d_2?,
        composer: Composer,
        changed: Int
    ) {
        val c = composer as Composer
        c.startRestartGroup(83034179)
        // There is no skip check here: the provider call runs on every pass while word is
        // non-null. A null word draws nothing, but a restart object is still recorded below.
        if (word != null) {
            // WordCardContent captures every flag and both callbacks, so the card sees the values
            // of this call. The 6 passed after the Composer marks the content argument as static
            // for provide.
            DimensionsProvider.provide(
                k0.h.d(217906646, WordCardContent(isExpanded, onTypeFilterClick, ltrTextSize, ltrMode, onWordClick, word), c),
                c,
                6
            )
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = ShowWordRestart(word, isExpanded, ltrMode, ltrTextSize, onWordClick, onTypeFilterClick, changed)
        }
    }

    @JvmStatic
    fun showSentence(sentence: Word.Sentence?, onClick: Function0<Any?>?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(233362568)
        // 0x30 marks the second 3-bit slot as static without comparing it. The sentence's
        // comparison lands in the first slot (4 changed, 2 same), and onClick's instance
        // comparison lands in the third slot (256 changed, 128 same).
        val dirty = (if (c.changed(sentence)) 4 else 2) or changed or 0x30 or (if (c.changedInstance(onClick)) 256 else 128)
        // The mask 0x2db keeps the force bit and the first and third bit of each of three slots. A
        // static or unchanged field then counts as same, while a changed one drops out. So 146 (2
        // + 16 + 128) is reached only when the sentence and onClick are both unchanged. If the
        // sentence changed, the first slot holds 4, which the mask drops, so the value cannot
        // reach 146.
        if ((dirty and 0x2db) == 146 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // 0xc36 marks showWordRow's alignment, selected and content slots as static (6, 0x30
            // and 0xc00), and dirty and 0x380 forwards onClick's own comparison. showWordRow
            // therefore compares only onClick. The row is never selected here.
            showWordRow(p0.c_2.j, false, onClick, k0.h.d(-989832593, SentenceContent(sentence), c), c, 0xc36 or (dirty and 0x380))
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // The tag 11 distinguishes this ComposableRestart from the one showWordList records
            // with 12.
            scope.d = ComposableRestart(sentence, changed, 11, onClick)
        }
    }

    @JvmStatic
    fun showWordList(words: List<*>?, callbacks: SentenceListCallbacks?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(1266084272)
        // No skip check here; showSection is always called. The 48 (0x30) marks showSection's
        // content slot as static, so showSection compares only the title resource.
        showSection(R.string.show_section_16a, k0.h.d(-1035407920, SentenceListComposable(words, callbacks), c), c, 48)
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = ComposableRestart(words, changed, 12, callbacks)
        }
    }

    @JvmStatic
    fun showWordRow(
        verticalAlignment: Vertical?,
        selected: Boolean,
        onClick: Function0<Any?>?,
        content: k0.c_2?,
        composer: Composer,
        changed: Int
    ) {
        val c = composer as Composer
        c.startRestartGroup(1463801691)
        // Each slot is compared only when the caller left its 3-bit field in changed at zero; a
        // filled field, such as 6 for static, saves the comparison. Changed values give 4, 32, 256
        // and 2048, and same values give 2, 16, 128 and 1024, in the slots at 0xe, 0x70, 0x380 and
        // 0x1c00.
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (c.changed(verticalAlignment)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.changed(selected)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (c.changedInstance(onClick)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (c.changedInstance(content)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four slots are same or static. Coming from
        // showSentence, changed is 0xc36 or 128 when onClick is unchanged. Masked with 0x16db that
        // keeps bits 1, 4, 10 and 7, giving 2 + 16 + 1024 + 128, which is 1170, so the row can
        // skip.
        if ((dirty and 0x16db) == 1170 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val rowModifier = androidx.compose.foundation.layout.d_2.b(
                p0.o_2.a.fillMaxWidth(1.0f),
                0.0f,
                AppDimensions.current(c).minRowHeight,
                1
            )
            val spacing = AppDimensions.current(c).spacingSmall
            // Moves the alignment's bits from slot 0 into the second slot of the mask passed with
            // it. A static alignment field of 6 is shifted left 6 to 0x180, kept by 0x380, then
            // shifted right 3 to 0x30.
            val rowPolicy: MeasurePolicy = r0_2.a(B.i_2(spacing, false, null), verticalAlignment, c,
                (((dirty shl 6) and 0x380) shr 3) and 0x70)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(rowModifier)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b_2.A(c, setMeasurePolicy, rowPolicy)
            val setLocalMap = O0.j_2.e
            c0.b_2.A(c, setLocalMap, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            val setModifier = O0.j_2.d
            c0.b_2.A(c, setModifier, materialized)
            val iconBackground: Long
            // selected decides which theme color the icon background takes. Each branch sits in
            // its own replace group with a distinct key, so switching selected swaps the group
            // instead of reusing the other branch's slots.
            if (selected) {
                c.startReplaceGroup(1875284540)
                if (isTraceInProgress()) {
                    u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = c.consume(S_2.a) as Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                iconBackground = colors.f()
            } else {
                c.startReplaceGroup(1875285628)
                if (isTraceInProgress()) {
                    u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = c.consume(S_2.a) as Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                iconBackground = colors.j()
            }
            c.p(false)
            c.startReplaceGroup(1875287960)
            val iconTint: Long
            // A selected row gets the fixed Color.e tint, so the theme is read only on the
            // unselected branch. Both branches share one replace group because neither holds
            // composable calls that would differ in slot layout.
            if (selected) {
                iconTint = Color.e
            } else {
                if (isTraceInProgress()) {
                    u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = c.consume(S_2.a) as Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                iconTint = colors.e()
            }
            c.p(false)
            // onClick's bits at 0x380 are shifted left by 12 into 0x380000, the slot showIconLabel
            // checks for onClick. The defaults value 17 has bit 0x10 set, so showIconLabel treats
            // loading as defaulted and uses false.
            showIconLabel(null, R.drawable.show_icon_label_270, R.string.semantics_lambda_371, iconTint, false, iconBackground, onClick, c, (dirty shl 12) and 0x380000, 17)
            val horizontalAlignment: Alignment.Horizontal = p0.c_2.o
            val columnSpacing = AppDimensions.current(c).spacingMedium
            val top: Vertical = p0.c_2.k
            val columnArrangement = B.i_2(columnSpacing, false, B.d_2(top, 0))
            // The weight is the literal 1.0f, so this error branch is never taken.
            // LayoutWeightElement with fill set to true makes the column take the width left over
            // beside the icon button.
            if (!(1.0f > 0.0)) {
                C.a.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy: MeasurePolicy = y_2.a(columnArrangement, horizontalAlignment, c, 48)
            val columnKey = c0.b_2.s(c)
            val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocalMap: CompositionLocalMap = c.currentCompositionLocalMap
            val columnMaterialized = c.materialize(element)
            // The column's node is created or reused inside the row's node with the same
            // constructor and setters, so it becomes the row's second child after the icon button.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, setMeasurePolicy, columnPolicy)
            c0.b_2.A(c, setLocalMap, columnLocalMap)
            if (c.inserting || c.rememberedValue() != columnKeyHash) {
                w_2.v(columnKeyHash, c, columnKeyHash, setCompositeKey)
            }
            c0.b_2.A(c, setModifier, columnMaterialized)
            // content's bits at 0x1c00 are shifted down by 6 into 0x70; from showSentence or
            // showVerbForm the static 0xc00 becomes 0x30. content is dereferenced with !!, so a
            // null content throws when the body runs.
            content!!.b(B_2.a, c, 6 or ((dirty shr 6) and 0x70))
            c.p(true)
            c.p(true)
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // The restart object keeps all four arguments with the original changed flags. The tag
            // 4 is passed along with them.
            scope.d = N_2(verticalAlignment, selected, onClick, content, changed, 4)
        }
    }

    @JvmStatic
    fun showExpandArrow(expanded: Boolean, onClick: Function0<Any?>?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(-1691902649)
        // The mask 0x5b covers slot 0 and slot 1, but only expanded is compared here, so onClick's
        // slot comes solely from the caller's changed. With 48 from showExpandableText and an
        // unchanged flag, 2 or 48 is 50, and 50 and 0x5b is 18, so it can skip. A caller passing 0
        // in that slot prevents skipping.
        if ((((if (c.changed(expanded)) 4 else 2) or changed) and 0x5b) == 18 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // The target angle is 90 when expanded and 270 otherwise. The returned State is read
            // at the icon below, so the arrow follows it as it changes.
            val rotation: State<Any?> = t.d_2.b(if (expanded) 90.0f else 270.0f, null, "rotate", null, c, 3072, 22)
            val verticalAlignment: Vertical = p0.c_2.k
            c.startReplaceGroup(-1723223274)
            val localDimensions: ProvidableCompositionLocal<*> = DimensionsProvider.LocalDimensions
            var dimensions = c.consume(localDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            val spacing = dimensions.spacingMedium
            val arrangement = B.i_2(spacing, false, null)
            val shape = J.g_2.a
            val base = p0.o_2.a
            val clickable = androidx.compose.foundation.a.e(
                androidx.compose.foundation.a.b(n0.k_2.w(base, shape), H2.h.O(c).a(), L_2.a_5),
                false, null, onClick, 15
            )
            c.startReplaceGroup(-1723223274)
            var paddingDimensions = c.consume(localDimensions) as Dimensions?
            if (paddingDimensions == null) {
                paddingDimensions = DimensionPresets.small
            }
            c.p(false)
            val padded = androidx.compose.foundation.layout.a.k(clickable, paddingDimensions.spacingMedium)
            val rowPolicy: MeasurePolicy = r0_2.a(arrangement, verticalAlignment, c, 48)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(padded)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, rowPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            val painter = G0.c_2.c0(R.drawable.word_composables_1a9, c, 8)
            // The icon tint and the label color are both H2.h.O(c).c() combined with 0.8f, so the
            // arrow and its text share one color.
            val tint = Color.b(H2.h.O(c).c(), 0.8f)
            // rotation.value is held as Any? and converted through Number to Float on every pass.
            // Reading it here is what ties the icon's rotation to the State.
            F0_2.b(painter, null, n1.a.q(base, (rotation.value as Number).toFloat()), tint, c, 48, 0)
            D2_2.b(F4.f_2.K(R.string.word_composables_35d, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                n0.a.B(TextStyle.a(H2.h.T(c).g, Color.b(H2.h.O(c).c(), 0.8f), 0L, null, null, 0L, null, null, 0, 0, 0L,
                    null, null, 16777214), c), c, 0, 0, 65534)
            c.p(true)
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // ToggleRestart keeps expanded, onClick and the original changed flags, with tag 9.
            scope.d = ToggleRestart(expanded, onClick, changed, 9)
        }
    }

    @JvmStatic
    fun showWordTypeInfo(info: WordTypeInfo?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(1353204400)
        // Same skip rule as showWordType: only an unchanged info, a clear force bit and a skipping
        // composer skip. info is dereferenced with !! below, so a null info throws when the body
        // runs.
        if ((((if (c.changed(info)) 4 else 2) or changed) and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val background = androidx.compose.foundation.a.b(
                p0.o_2.a.fillMaxWidth(1.0f),
                info!!.color,
                J.g_2.a
            )
            c.startReplaceGroup(-1723223274)
            var dimensions = c.consume(DimensionsProvider.LocalDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            // This box fills the width and uses spacingLarge on every side, where showWordType
            // uses the smaller spacings.
            val padded = androidx.compose.foundation.layout.a.k(background, dimensions.spacingLarge)
            val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.e, false)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(padded)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, boxPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            val description = info.description
            val textColor = H2.h.O(c).e()
            val bold = FontWeight.k
            // The description is passed to TextFormat.fromHtml with the text color and
            // FontWeight.k. The descriptions built in showWordScreen wrap the word and the type
            // names in <strong> tags, and the resulting style goes through TextFormat.adjustStyle.
            D2_2.c(TextFormat.fromHtml(description, w0.s_2(textColor), false, bold), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                TextFormat.adjustStyle(n0.a.j(TextStyle.a(H2.h.T(c).l, O0.A_2.n(c, 0.7f), 0L, FontWeight.h, null, 0L, null, null, 3, 0, 0L,
                    null, null, 16744442), c), c), c, 0, 0, 131070)
            c.p(true)
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = InfoRestart(changed, 21, info)
        }
    }

    @JvmStatic
    fun showLabel(titleRes: Int, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(170628251)
        // titleRes is an Int resource id compared by value, so the same id on the next pass lets
        // this label skip.
        if ((((if (c.changed(titleRes)) 4 else 2) or changed) and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val color = H2.h.O(c).c()
            val shape = J.g_2.a
            val background = androidx.compose.foundation.a.b(p0.o_2.a, color, shape)
            c.startReplaceGroup(-1723223274)
            var dimensions = c.consume(DimensionsProvider.LocalDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            val padded = androidx.compose.foundation.layout.a.k(background, dimensions.spacingMedium)
            val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.e, false)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(padded)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, boxPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            D2_2.b(F4.f_2.K(titleRes, c), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                n0.a.C(TextStyle.a(H2.h.T(c).h, H2.h.O(c).a(), 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null, null,
                    16777210), c), c, 0, 0, 65534)
            c.p(true)
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // IntRestart keeps titleRes and the original changed flags, with tag 14.
            scope.d = IntRestart(titleRes, changed, 14)
        }
    }

    @JvmStatic
    fun showExpandableText(text: String?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(376077539)
        if ((((if (c.changed(text)) 4 else 2) or changed) and 0xb) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            c.startReplaceGroup(-1185820045)
            // c0.n_2.a is the marker an unfilled slot returns. The flag is created as false only
            // on first composition and then kept in the slot, so the expanded state survives
            // recomposition but starts collapsed whenever this position is newly inserted.
            var remembered = c.rememberedValue()
            val empty: W_2 = c0.n_2.a
            if (remembered === empty) {
                remembered = mutableStateOf(false)
                c.updateRememberedValue(remembered)
            }
            val expandedState = remembered as MutableState<Any?>
            c.p(false)
            val animated = androidx.compose.animation.c_2.a(p0.o_2.a.fillMaxWidth(1.0f))
            val horizontalAlignment: Alignment.Horizontal = p0.c_2.n
            c.startReplaceGroup(-1723223274)
            var dimensions = c.consume(DimensionsProvider.LocalDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            val spacing = dimensions.spacingSmall
            val columnPolicy: MeasurePolicy = y_2.a(B.i_2(spacing, false, null), horizontalAlignment, c, 48)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(animated)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, columnPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            val expanded = expandedState.value as Boolean
            c.startReplaceGroup(517286556)
            // ToggleAction is created once and holds the same MutableState as the flag, so the
            // arrow's onClick stays valid across recompositions without being rebuilt. Its
            // remembered identity also keeps onClick stable for showExpandArrow.
            var toggle = c.rememberedValue()
            if (toggle === empty) {
                toggle = ToggleAction(expandedState, 10)
                c.updateRememberedValue(toggle)
            }
            val onToggle = toggle as Function0<Any?>
            c.p(false)
            // 48 marks onClick as static for showExpandArrow, so that call can skip whenever
            // expanded is unchanged.
            showExpandArrow(expanded, onToggle, c, 48)
            // Visibility reads the same state as the arrow, so the arrow angle and the shown text
            // always agree. The text argument goes into TextContent with 3.
            val visible = expandedState.value as Boolean
            val content = k0.h.d(1412958805, TextContent(text, 3), c)
            androidx.compose.animation.b_2.b(B_2.a, visible, null, null, null, null, content, c, 1572870, 30)
            c.p(true)
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // StringRestart keeps text and the original changed flags, with tag 12.
            scope.d = StringRestart(text, changed, 12)
        }
    }

    @JvmStatic
    fun showVerbForm(form: Word.VerbForm?, selected: Boolean, onClick: Function0<Any?>?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(-1262103971)
        // All three arguments are compared on every pass regardless of the caller's flags, filling
        // slots 0, 1 and 2 with 4/2, 32/16 and 256/128.
        val dirty = (if (c.changed(form)) 4 else 2) or changed or (if (c.changed(selected)) 32 else 16) or (if (c.changedInstance(onClick)) 256 else 128)
        if ((dirty and 0x2db) == 146 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            // 0xc06 marks showWordRow's alignment and content slots as static, while dirty and
            // 0x70 and dirty and 0x380 forward the comparisons of selected and onClick.
            // showWordRow therefore compares neither of them again.
            showWordRow(p0.c_2.k, selected, onClick, k0.h.d(-526448298, VerbFormContent(form), c), c,
                (dirty and 0x70) or 0xc06 or (dirty and 0x380))
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = FormRestart(form, selected, onClick, changed, 12)
        }
    }

    @JvmStatic
    fun showTypeList(words: List<*>?, callbacks: VerbFormListCallbacks?, highlighted: String?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(-755096608)
        // Like showWordList, this always calls showSection and passes 48 so that only the title
        // resource is compared there. highlighted reaches VerbFormListSection along with words and
        // callbacks.
        showSection(R.string.show_section_4c7, k0.h.d(-233175040, VerbFormListSection(words, highlighted, callbacks), c), c, 48)
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = ListRestart(words, callbacks, highlighted, changed, 3)
        }
    }

    @JvmStatic
    fun showIconLabel(
        modifier: Modifier?,
        iconRes: Int,
        labelRes: Int,
        tint: Long,
        loading: Boolean,
        background: Long,
        onClick: Function0<Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Kept in a var because bit 0x10 of defaults replaces the passed value with false before
        // use.
        var showLoading = loading
        val c = composer as Composer
        c.startRestartGroup(477851003)
        // or 6 marks the modifier slot as static without comparing it.
        var dirty = changed or 6
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (c.changed(iconRes)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (c.changed(labelRes)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (c.changed(tint)) 2048 else 1024)
        }
        // When bit 0x10 of defaults is set, the loading slot is marked static (0x6000) and not
        // compared; otherwise it is compared unless the caller already filled 0xe000.
        val loadingDefault = defaults and 0x10
        if (loadingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (c.changed(showLoading)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (c.changed(background)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (c.changedInstance(onClick)) 1048576 else 524288)
        }
        val resultModifier: Modifier?
        if ((0x2db6db and dirty) == 599186 && c.skipping) {
            c.skipToGroupEnd()
            resultModifier = modifier
        } else {
            // The default is applied only on the path that runs the body, and the restart below
            // receives this overridden value.
            if (loadingDefault != 0) {
                showLoading = false
            }
            val shape = J.g_2.a
            c.startReplaceGroup(-1723223274)
            var dimensions = c.consume(DimensionsProvider.LocalDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            // The box is sized to iconButtonSize, filled with background in shape J.g_2.a, and
            // made clickable with onClick. No size is taken from the modifier argument.
            val size = dimensions.iconButtonSize
            val base = p0.o_2.a
            val clickable = androidx.compose.foundation.a.e(
                n0.k_2.w(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.k(base, size), background, shape), shape),
                false, null, onClick, 15
            )
            val boxPolicy: MeasurePolicy = B.q_2.d(p0.c_2.e, false)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(clickable)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, boxPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            // The X0_2.b call exists only while showLoading is true. Its replace group, keyed
            // -1740247768, keeps the icon's slots in place whether or not it is present.
            c.startReplaceGroup(-1740247768)
            if (showLoading) {
                X0_2.b(base.fillMaxSize(1.0f), 0L, 0.0f, 0L, 0, c, 6, 30)
            }
            c.p(false)
            // The icon's and tint's comparison bits are forwarded from dirty (0x70 and 0x1c00) and
            // combined with fixed flags, so those calls can reuse this function's comparisons.
            F0_2.b(G0.c_2.c0(iconRes, c, (dirty and 0x70) or 8), F4.f_2.K(labelRes, c),
                base.fillMaxSize(1.0f), tint, c, (dirty and 0x1c00) or 0x180, 0)
            c.p(true)
            resultModifier = base
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // The restart receives showLoading after any default was applied, together with the
            // original changed and defaults values.
            scope.d = IconLabelRecompose(resultModifier, iconRes, labelRes, tint, showLoading, background, onClick, changed, defaults)
        }
    }

    @JvmStatic
    fun showSection(titleRes: Int, content: k0.c_2?, composer: Composer, changed: Int) {
        val c = composer as Composer
        c.startRestartGroup(-503987418)
        val dirty = (if (c.changed(titleRes)) 4 else 2) or changed
        // Only titleRes is compared; content's slot comes solely from the caller. Every call in
        // this object passes 48, which marks that slot as static.
        if ((dirty and 0x5b) == 18 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val fillWidth = p0.o_2.a.fillMaxWidth(1.0f)
            c.startReplaceGroup(-1723223274)
            var dimensions = c.consume(DimensionsProvider.LocalDimensions) as Dimensions?
            if (dimensions == null) {
                dimensions = DimensionPresets.small
            }
            c.p(false)
            val spacing = dimensions.spacingLarge
            val columnPolicy: MeasurePolicy = y_2.a(B.i_2(spacing, false, null), p0.c_2.m, c, 0)
            val compositeKey = c0.b_2.s(c)
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap: CompositionLocalMap = c.currentCompositionLocalMap
            val materialized = c.materialize(fillWidth)
            val constructor = O0.j_2.b
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            c0.b_2.A(c, O0.j_2.f, columnPolicy)
            c0.b_2.A(c, O0.j_2.e, localMap)
            val setCompositeKey = O0.j_2.g
            if (c.inserting || c.rememberedValue() != keyHash) {
                w_2.v(keyHash, c, keyHash, setCompositeKey)
            }
            c0.b_2.A(c, O0.j_2.d, materialized)
            // dirty and 0xe forwards titleRes's comparison result into showLabel's first slot.
            showLabel(titleRes, c, dirty and 0xe)
            // content is dereferenced with !!, so a null content throws when the body runs; it is
            // invoked after the label, placing it below within the column.
            content!!.invoke(c, 6)
            c.p(true)
        }
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            scope.d = SectionRestart(titleRes, content, changed, 1)
        }
    }

    @JvmStatic
    fun showWordScreen(navController: M3.i_2, composer: Composer, changed: Int) {
        val c = composer as Composer
        // A missing ViewModelStoreOwner stops the screen with IllegalStateException.
        val owner: ViewModelStoreOwner? = androidx.datastore.preferences.protobuf.W_2.k(c, -1303304285, 1890788296, c)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val factory = n0.a.n(owner, c)
        c.startReplaceableGroup(1729797275)
        // Owners implementing HasDefaultViewModelProviderFactory supply their own creation extras;
        // any other owner gets B2.a.b.
        val extras: CreationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else B2.a.b
        // The instance is requested for WordViewModel::class.java with the owner, factory and
        // extras, and is cast to WordViewModel below.
        val viewModelInstance: ViewModel = C_2.M(WordViewModel::class.java, owner, factory, extras, c)
        c.p(false)
        c.p(false)
        val viewModel = viewModelInstance as WordViewModel
        // uiState and info are read as State objects, so reading their values in this composition
        // ties the screen to both flows. currentWord is taken from uiState.value on every pass.
        val uiState: MutableState<Any?> = c0.b_2.m(viewModel.uiState, null, c, 8, 1) as MutableState<Any?>
        val currentWord = (uiState.value as WordUiState).word
        val info: MutableState<Any?> = c0.b_2.l(viewModel.infoFlow, null, null, c, 56, 2) as MutableState<Any?>
        val context = c.consume(LocalContext) as Context
        c.startReplaceGroup(-922170340)
        // changed compares currentWord with the value seen on the previous pass, so the
        // description below is rebuilt only when the word changes or the slot is still empty.
        val wordChanged = c.changed(currentWord)
        var cachedInfo = c.rememberedValue()
        val empty: W_2 = c0.n_2.a
        // Builds the tinted description of the roles the word plays, remembered per word.
        if (wordChanged || cachedInfo === empty) {
            if (currentWord != null) {
                val typeInfo: WordTypeInfo?
                if (!currentWord.wordTypes.isEmpty()) {
                    val text = currentWord.word
                    val firstType = Tb.m_2.P0(currentWord.wordTypes) as WordType?
                    if (firstType != null) {
                        // The box color always comes from the first type only, however many types
                        // the word has, combined with 0.1f in both branches.
                        val color = firstType.color
                        // With one type, the description puts the formatted word and the type name
                        // each inside <strong> tags between fixed strings.
                        if (currentWord.wordTypes.size == 1) {
                            val typeName = context.getString(firstType.nameRes)
                            val lightColor = Color.b(color, 0.1f)
                            val description = w_2.n("\u06a9\u0644\u0645\u0647\u200c\u06cc <strong>", TextFormat.format(text),
                                "</strong>") +
                                " \u062f\u0631 \u062c\u0645\u0644\u0627\u062a\u060c \u062f\u0631 \u0646\u0642\u0634 <strong>" +
                                typeName +
                                "</strong> \u0645\u0648\u0631\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0642\u0631\u0627\u0631 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f."
                            typeInfo = WordTypeInfo(lightColor, description)
                        } else {
                            val lightColor = Color.b(color, 0.1f)
                            val prefix = w_2.n("\u06a9\u0644\u0645\u0647\u200c\u06cc <strong>", TextFormat.format(text),
                                "</strong>")
                            // With several types, each name is wrapped in <strong> and joined. If
                            // Tb.n_2.g0(types) is 2, index 0 appends A and the separator, index 1
                            // appends only B because 1 < 1 fails, and index 2 appends the
                            // connector then C, giving A, separator, B, connector, C.
                            val types = Tb.m_2.J0(Tb.m_2.M0(currentWord.wordTypes))
                            val iterator = types.iterator()
                            var joined = ""
                            var index = 0
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                val nextIndex = index + 1
                                // index starts at 0 and only grows by one per item, so this branch
                                // is not taken for any list shorter than Int.MAX_VALUE items.
                                if (index < 0) {
                                    Tb.n_2.w0()
                                    throw NullPointerException()
                                }
                                val typeName = context.getString((item as WordType).nameRes)
                                if (index == Tb.n_2.g0(types)) {
                                    joined = joined + " \u0648 "
                                }
                                joined = joined + "<strong>" + typeName + "</strong>"
                                if (index < Tb.n_2.g0(types) - 1) {
                                    joined = joined + "\u060c "
                                }
                                index = nextIndex
                            }
                            val description = prefix +
                                " \u062f\u0631 \u062c\u0645\u0644\u0627\u062a\u060c \u062f\u0631 \u0646\u0642\u0634\u200c\u0647\u0627\u06cc " +
                                joined +
                                " \u0645\u0648\u0631\u062f \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0642\u0631\u0627\u0631 \u0645\u06cc\u200c\u06af\u06cc\u0631\u062f."
                            typeInfo = WordTypeInfo(lightColor, description)
                        }
                    } else {
                        typeInfo = null
                    }
                } else {
                    typeInfo = null
                }
                cachedInfo = typeInfo
            } else {
                cachedInfo = null
            }
            // The result is stored even when it is null, so a word without types is not recomputed
            // until currentWord changes.
            c.updateRememberedValue(cachedInfo)
        }
        val wordTypeInfo = cachedInfo as WordTypeInfo?
        var messageRemembered = O0.A_2.r(-922167096, c, false)
        if (messageRemembered === empty) {
            messageRemembered = mutableStateOf(null)
            c.updateRememberedValue(messageRemembered)
        }
        val messageState = messageRemembered as MutableState<Any?>
        var snackbarRemembered = O0.A_2.r(-922164586, c, false)
        // One SnackbarHostState is created on first composition and kept, so SnackbarContent and
        // MessageSnackbar.show always use the same instance.
        if (snackbarRemembered === empty) {
            snackbarRemembered = SnackbarHostState()
            c.updateRememberedValue(snackbarRemembered)
        }
        val snackbarHostState = snackbarRemembered as SnackbarHostState
        c.p(false)
        if (isTraceInProgress()) {
            u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
        }
        val colors = c.consume(S_2.a) as Q_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // The scaffold receives colors.a() and three content lambdas. TopBarContent gets the
        // navigation controller, word, states, view model, context and message state;
        // WordScreenContent gets the cached type description; SnackbarContent gets the shared host
        // state.
        AppScaffold.show(colors.a(), false,
            k0.h.d(1403968057, TopBarContent(navController, currentWord, uiState, info, viewModel, context, messageState), c),
            null, k0.h.d(-1444418373, WordScreenContent(wordTypeInfo, uiState, viewModel, info), c), null,
            k0.h.d(-1065130833, SnackbarContent(snackbarHostState, 6), c), null, null, null, c, 1597824, 938)
        // messageState.value is read on every pass, so a new UiMessage stored there is handed to
        // MessageSnackbar.show with the same host on the next composition.
        MessageSnackbar.show(messageState.value as UiMessage?, snackbarHostState, c, 48)
        val scope: t0_2? = c.endRestartGroup()
        if (scope != null) {
            // ScreenRestart keeps navController and the resolved viewModel with the original
            // changed flags, with tag 10.
            scope.d = ScreenRestart(navController, viewModel, changed, 10)
        }
    }
}
