/*
 * Builds course screens and their widgets by driving the Compose Composer directly, and adds a few
 * platform helpers for tracing, layout suppression, speech input, Firebase version components and
 * packed floats. Most composables open a restart group and fold each parameter's comparison into a
 * dirty bitmask. When every slot reads unchanged and the composer is skipping, they jump to the
 * group end; otherwise they emit layout nodes through one fixed sequence: startReusableNode, then
 * createNode or useNode, then policy, composition locals, hash and modifier. Parents pass shifted
 * dirty bits to children so the children can skip their own comparisons. Every composable ends by
 * storing into scope.d an object built from its inputs and the caller's original changed value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package course.ui
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import l1.*
import Z0.*

import B.N_2
import B.n0_2
import B.r0_2
import B.v0_2
import B.y_2
import Da.L_2
import J9.q_2
import O0.A_2
import Ta.p
import Tb.C_2
import W.D2_2
import W.F0_2
import W.F2_2
import X8.K_2
import X8.Y0_2
import X8.Z1
import X8.n1_2
import androidx.compose.ui.text.TextStyle
import Z0.z_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.W_2
import c0.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import k0.h
import app.shiva.chat.k_2
import pc.u_2
import androidx.compose.ui.autofill.ContentType
import app.constraints.w_2
import s.T_2
import t4.B_2
import w4.B_2 as AppUtils
import x4.q_2 as UiHelpers
import subscription.SubscriptionState
import na.j_2 as ActionInvoker
import X9.e_2 as LambdaDispatcher
import app.lesson.state.Dimensions
import E8.c_2 as DimensionPresets
import E8.q
import E8.r
import E8.t
import E8.m
import W.*
import d1.*
import k0.b
import nb.g_2 as LayoutComposables
import nb.b_2 as ColorPalette
import nb.a as WindowSizeUtils
import download.DownloadingFileState
import download.TermTitleModel
import app.course.Course
import app.course.CourseState
import wa.g_2 as DictionaryComposables
import com.google.firebase.components.Component
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.foundation.gestures.Orientation
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import app.content.ArmanHexStyle
import app.stats.CourseStatsViewModel
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import app.ui.actions.ContentCallback
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import W.E2_2
import W.Q_2
import androidx.compose.ui.graphics.Color

/**
 * Holds the TRACE_TAG_APP value read by reflection below SDK 29. It is set on the first lookup
 * attempt and is then passed to isTagEnabled on every later call.
 */
@JvmField
var traceTagApp: Long = 0

/**
 * Stays null until the reflective lookup in isTraceEnabled succeeds. While it is null, every call
 * repeats the whole lookup, including re-reading traceTagApp.
 */
@JvmField
var isTagEnabledMethod: Method? = null

@JvmField
var spareTraceMethod: Method? = null

@JvmField
var extraTraceMethod: Method? = null

// Cleared once suppressLayout turns out to be missing on this platform
@JvmField
var suppressLayoutAvailable: Boolean = true

/**
 * Casts to AndroidContentType and copies its field b, taken as a collection of strings, into an
 * array. Any other ContentType fails with a ClassCastException at the cast.
 */
fun contentTypeHints(contentType: ContentType): Array<String> {
    return ((contentType as AndroidContentType).b as Collection<String>).toTypedArray()
}

fun speechRecognizerIntent(context: Context): Intent {
    // These extras are the standard RecognizerIntent keys: free-form web search model, US English,
    // the caller's package, and no partial results.
    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search")
    intent.putExtra("android.speech.extra.LANGUAGE", "en-US")
    intent.putExtra("calling_package", context.packageName)
    intent.putExtra("android.speech.extra.PARTIAL_RESULTS", false)
    return intent
}

/**
 * Lets exceptions thrown inside a reflectively invoked method reach the caller, and quietly logs
 * failures of the reflection machinery itself.
 */
fun handleReflectionException(methodName: String, exception: Exception) {
    // An InvocationTargetException means the target method threw. A RuntimeException cause is
    // rethrown unchanged; any other cause, including a checked exception, an Error or null, is
    // wrapped in a new RuntimeException, so this branch never returns.
    if (exception is InvocationTargetException) {
        val cause = exception.cause
        if (cause is RuntimeException) {
            throw cause
        }
        throw RuntimeException(cause)
    }
    // Lookup failures such as NoSuchFieldException, NoSuchMethodException or
    // IllegalAccessException are only logged at verbose level under the tag Trace, and the caller
    // then continues.
    Log.v("Trace", "Unable to call $methodName via reflection", exception)
}

/**
 * Reads downloading from the state's d field. Nothing is computed or cached here.
 */
fun DownloadingFileState.isDownloading(): Boolean {
    return d.downloading
}

/**
 * On SDK 29 and later this returns Trace.isEnabled(). Below that it calls the hidden
 * Trace.isTagEnabled(TRACE_TAG_APP) through reflection, which is looked up once and then reused.
 */
fun isTraceEnabled(): Boolean {
    // From SDK 29 the public API is used, and the reflection fields are never touched.
    if (Build.VERSION.SDK_INT >= 29) {
        return Trace.isEnabled()
    }
    return try {
        // The lookup runs only while the method is still null, so a failed attempt is retried on
        // the next call. For example, a NoSuchMethodException is logged, false is returned, and
        // the next call tries again.
        if (isTagEnabledMethod == null) {
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
        }
        // If isTagEnabled itself throws, handleReflectionException rethrows, so the false below is
        // returned only for lookup or access failures.
        isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (e: Exception) {
        handleReflectionException("isTagEnabled", e)
        false
    }
}

/**
 * Applies B_2.b with the suppress flag. Below SDK 29 the call is tried only until it first fails
 * with NoSuchMethodError; after that, calls return without doing anything.
 */
fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
    // From SDK 29 the call is made directly, with no catch, and the availability flag is neither
    // read nor changed.
    if (Build.VERSION.SDK_INT >= 29) {
        B_2.b(group, suppress)
        return
    }
    if (suppressLayoutAvailable) {
        try {
            B_2.b(group, suppress)
            return
        } catch (e: NoSuchMethodError) {
            // Once cleared, the flag stays false for the life of the process, because nothing
            // shown here sets it back to true.
            suppressLayoutAvailable = false
            return
        }
    }
}

// Trace section names are limited to 127 characters
fun truncateSectionName(name: String): String {
    // A name of exactly 127 characters comes back as the same string; a 200-character name is cut
    // to its first 127.
    if (name.length <= 127) {
        return name
    }
    return name.substring(0, 127)
}

/**
 * Shows section.b.a as a resource id through CenteredTitle. It skips only when both the section's
 * slot and the caller's bits report no change.
 */
fun SectionHeader(section: ta.f_2, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1618124687)
    // changed(section) contributes 4 when the section differs and 2 when it is the same. With
    // changed = 0 and the same section, (2 or 0) and 0xb equals 2, so a skipping composer jumps to
    // the group end. A new section gives 4, the masked value is 0, and the body runs.
    if ((((if (composerImpl.changed(section)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        CenteredTitle(section.b.a, composerImpl, 0)
    }
    // The object stored in scope.d receives the original changed value, not the computed bits.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = u_2(changed, 4, section)
    }
}

/**
 * Reads the Dimensions composition local and hands dimensions.q, a palette colour and a content
 * lambda over actions, uiState and onEvent to F4.f_2.a.
 */
fun SubscriptionContent(
    uiState: SubscriptionState,
    actions: ActionInvoker,
    onEvent: LambdaDispatcher,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1452326002)
    // Three parameter slots are checked: uiState by equality, and actions and onEvent by instance.
    // 146 is 2 + 16 + 128, so the body is skipped only when every slot carries its unchanged value
    // and the composer is skipping.
    if ((((if (composerImpl.changed(uiState)) 4 else 2) or changed or (if (composerImpl.changedInstance(actions)) 32 else 16) or
            (if (composerImpl.changedInstance(onEvent)) 256 else 128)) and 0x2db) == 146 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-1723223274)
        // When the local yields null, DimensionPresets.a is used instead. The same fallback
        // appears wherever Dimensions is read in this file.
        val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
        composerImpl.p(false)
        // The content lambda is wrapped by h.d under a fixed key, so the same key identifies it
        // across recompositions.
        F4.f_2.a(
            dimensions.q, ColorPalette.l,
            h.d(-2126654572, q_2(actions, uiState, onEvent, 18), composerImpl), composerImpl, 432, 0
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = gb.b_2(uiState, actions, onEvent, changed, 11)
    }
}

/**
 * Draws a clipped square box of size dimensions.m, with a background taken from backgroundColor
 * and clicks sent to onClick when enabled. Inside it is the icon, scaled by iconSizeFraction and
 * tinted ColorPalette.l.
 */
fun RoundIconButton(
    iconRes: Int,
    contentDescriptionRes: Int,
    enabled: Boolean,
    backgroundColor: Function0<Any?>,
    onClick: K_2,
    iconSizeFraction: Float,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1668971852)
    // Each of the six parameters owns a three-bit slot: 4, 32, 256, 2048, 16384 or 131072 when
    // changed, and 2, 16, 128, 1024, 8192 or 65536 when unchanged.
    val dirty = changed or (if (composerImpl.changed(iconRes)) 4 else 2) or
        (if (composerImpl.changed(contentDescriptionRes)) 32 else 16) or (if (composerImpl.changed(enabled)) 256 else 128) or
        (if (composerImpl.changedInstance(backgroundColor)) 2048 else 1024) or (if (composerImpl.changedInstance(onClick)) 16384 else 8192) or
        (if (composerImpl.changed(iconSizeFraction)) 131072 else 65536)
    // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the sum of all six unchanged markers. The body
    // is skipped only if every slot reads unchanged and the masked low bit of changed is clear.
    if ((0x5b6db and dirty) == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-1723223274)
        val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
        composerImpl.p(false)
        // The clipped box takes dimensions.m as its size, and the icon inside is sized as a
        // fraction of that box.
        val buttonSize = dimensions.m
        val modifierCompanion = p0.o_2.a
        val clipped = k_2.w(androidx.compose.foundation.layout.d_2.k(modifierCompanion, buttonSize), J.g_2.a)
        composerImpl.startReplaceGroup(-1019326775)
        // The backgroundColor slot is bits 0x1c00, and 2048 is its changed marker. So the draw
        // block is rebuilt only when the caller or the instance check reports a new
        // backgroundColor.
        val backgroundChanged = (dirty and 0x1c00) == 2048
        var drawBlock = composerImpl.rememberedValue()
        // A new block is built on first composition, when the slot still holds n_2.a, and whenever
        // backgroundColor changes. Otherwise the remembered block is reused, so the draw modifier
        // keeps the same instance.
        if (backgroundChanged || drawBlock == n_2.a) {
            drawBlock = p(7, backgroundColor)
            composerImpl.updateRememberedValue(drawBlock)
        }
        val drawBackground = drawBlock as Function1<Any?, Any?>
        composerImpl.p(false)
        // The draw modifier is applied before the click modifier, so the click handling wraps the
        // already clipped and painted box.
        val boxModifier = androidx.compose.foundation.a.e(
            androidx.compose.ui.draw.a.a(clipped, drawBackground), enabled, null, onClick, 14
        )
        // Every node emission in this file repeats the block that follows. If any of its calls is
        // removed or reordered, the node's policy, locals, hash and modifier fall out of step with
        // the composer's slots.
        val boxPolicy = B.q_2.d(p0.c_2.e, false)
        // Emits the layout node for the box
        val keyHash = c0.b_2.s(composerImpl)
        // Folds the 64-bit key into an int by xoring its halves. For example, 0x1_0000_0002 xor
        // 0x1 gives 0x1_0000_0003, whose low 32 bits are 3.
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(boxModifier)
        val nodeFactory = O0.j_2.b
        // A new node is created only while inserting; on recomposition the existing node is reused
        // through useNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, O0.j_2.f, boxPolicy)
        c0.b_2.A(composerImpl, O0.j_2.e, localMap)
        val setHash = O0.j_2.g
        // The hash is written on insertion and again only when the remembered value no longer
        // matches, so unchanged recompositions skip that write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        c0.b_2.A(composerImpl, O0.j_2.d, materialized)
        // Shifting dirty left by 3 and masking with 0x70 moves the iconRes slot into the second
        // slot of the callee. The value 8 marks the callee's first slot.
        F0_2.b(
            G0.c_2.c0(iconRes, composerImpl, ((dirty shl 3) and 0x70) or 8),
            F4.f_2.K(contentDescriptionRes, composerImpl),
            modifierCompanion.fillMaxSize(iconSizeFraction), ColorPalette.l,
            composerImpl, 3072, 0
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Rebuilt with every original argument and the caller's changed value.
        scope.d = Z1(iconRes, contentDescriptionRes, enabled, backgroundColor, onClick, iconSizeFraction, changed)
    }
}

/**
 * The parameter order is (changed, composer), unlike most functions here. With no parameters of
 * its own, it skips only when changed is 0 and the composer is skipping.
 */
fun LoadingIndicator(changed: Int, composer: Composer) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-590188028)
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-1723223274)
        val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
        composerImpl.p(false)
        // Passing 48 puts the content slot's bits into SpacedColumn's changed value. As traced
        // there, a spacing that has not changed then lets that column skip.
        SpacedColumn(dimensions.q, ua.d_2.b, composerImpl, 48)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = ua.a(changed, 0)
    }
}

/**
 * Wraps one hint, converted by ed.k_2.T, into an AndroidContentType. contentTypeHints reads the
 * field b of such a value back as a collection.
 */
fun contentTypeOf(hint: String): AndroidContentType {
    return AndroidContentType(ed.k_2.T(hint))
}

/**
 * Lays out one course as a full-width row: the title takes all remaining width through a weight of
 * 1, and star content follows only when the course has stars. This function has no skip check, so
 * its body runs on every recomposition of its group.
 */
fun CourseRow(course: Course, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2006632168)
    // Both paddings and spacing come from WindowSizeUtils.a for the current composer, so the row
    // follows the current window's values on each composition.
    val rowModifier = androidx.compose.foundation.layout.a.m(
        p0.o_2.a.fillMaxWidth(1.0f), 0.0f,
        WindowSizeUtils.a(composerImpl).r, 1
    )
    // Items are spaced by the q value of the window metrics, and p0.c_2.k is passed as the
    // vertical alignment.
    val rowPolicy = r0_2.a(B.k_2.g(WindowSizeUtils.a(composerImpl).q), p0.c_2.k, composerImpl, 48)
    val keyHash = c0.b_2.s(composerImpl)
    val hash = (keyHash xor (keyHash ushr 32)).toInt()
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = composerImpl.materialize(rowModifier)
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
    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
        w_2.v(hash, composerImpl, hash, setHash)
    }
    c0.b_2.A(composerImpl, O0.j_2.d, materialized)
    // A null title is shown as an empty string rather than skipping the text.
    val courseTitle = course.courseTitle ?: ""
    // Each i(...) is emitted only while isTraceInProgress() holds and is paired with a traceEventEnd() under the same
    // test. Both must stay in step.
    if (isTraceInProgress()) {
        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
    }
    val typography = composerImpl.consume(F2_2.b) as E2_2
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val baseStyle = typography.l
    if (isTraceInProgress()) {
        c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
    }
    val colors = composerImpl.consume(W.S_2.a) as Q_2
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val titleStyle = n0.a.j(
        TextStyle.a(baseStyle, colors.e(), 0L, FontWeight.i, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
        composerImpl
    )
    if (!(1.0f > 0.0)) {
        C.a.a("invalid weight; must be greater than zero")
    }
    D2_2.b(
        courseTitle, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
        composerImpl, 0, 0, 65532
    )
    composerImpl.startReplaceGroup(-81582221)
    // A course with starNumber 0 or less emits no star content at all; for example, starNumber 3
    // draws m0.q_2(course, 2) through AppUtils.d.
    if (course.starNumber > 0) {
        val starContent = m0.q_2(course, 2)
        AppUtils.d(WindowSizeUtils.a(composerImpl).q, 0, 0, composerImpl, starContent)
    }
    // The scope comes from A_2.q here instead of endRestartGroup, matching the startReplaceGroup
    // opened just before the star check.
    val scope = A_2.q(composerImpl, false, true)
    if (scope != null) {
        scope.d = Wa.c_2(changed, 26, course)
    }
}

/**
 * Shows a card-like column with a headline, a summary of finished courses, and then one CourseRow
 * per course with dividers between them. It has no skip check, so the count and the rows are
 * rebuilt whenever this group recomposes.
 */
fun CourseList(courses: List<Course>, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1462775505)
    val modifierCompanion = p0.o_2.a
    // The background uses AppUtils.S(false, ...) with nb.d_2.d; TermProgressCard uses
    // AppUtils.S(true, ...) for its own background.
    val background = androidx.compose.foundation.a.a(
        modifierCompanion.fillMaxWidth(1.0f),
        AppUtils.S(false, composerImpl, 1), nb.d_2.d, 4
    )
    composerImpl.startReplaceGroup(-1723223274)
    val localDimensions = LayoutComposables.b
    val dimensions = composerImpl.consume(localDimensions) as Dimensions? ?: DimensionPresets.a
    composerImpl.p(false)
    val columnModifier = androidx.compose.foundation.layout.a.k(background, dimensions.t)
    composerImpl.startReplaceGroup(-1723223274)
    val spacingDimensions = composerImpl.consume(localDimensions) as Dimensions? ?: DimensionPresets.a
    composerImpl.p(false)
    // The Dimensions local is read twice. The first read gives the outer padding t, and the second
    // gives the spacing q between children.
    val arrangement = B.k_2.g(spacingDimensions.q)
    val start = p0.c_2.m
    val columnPolicy = y_2.a(arrangement, start, composerImpl, 0)
    val keyHash = c0.b_2.s(composerImpl)
    val hash = (keyHash xor (keyHash ushr 32)).toInt()
    val localMap = composerImpl.currentCompositionLocalMap
    val materialized = composerImpl.materialize(columnModifier)
    val nodeFactory = O0.j_2.b
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    val setPolicy = O0.j_2.f
    c0.b_2.A(composerImpl, setPolicy, columnPolicy)
    val setLocals = O0.j_2.e
    c0.b_2.A(composerImpl, setLocals, localMap)
    val setHash = O0.j_2.g
    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
        w_2.v(hash, composerImpl, hash, setHash)
    }
    val setModifier = O0.j_2.d
    c0.b_2.A(composerImpl, setModifier, materialized)
    val headerModifier = modifierCompanion.fillMaxWidth(1.0f)
    // The header is a second, nested column with arrangement B.k_2.c. It reuses the node factory
    // and the setter values of the outer column, so only its own hash and modifier differ.
    val headerPolicy = y_2.a(B.k_2.c, start, composerImpl, 0)
    val headerKeyHash = c0.b_2.s(composerImpl)
    // Same fold as the outer column, with the operands written in the other order, which gives the
    // same result.
    val headerHash = ((headerKeyHash ushr 32) xor headerKeyHash).toInt()
    val headerLocalMap = composerImpl.currentCompositionLocalMap
    val headerMaterialized = composerImpl.materialize(headerModifier)
    composerImpl.startReusableNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory)
    } else {
        composerImpl.useNode()
    }
    c0.b_2.A(composerImpl, setPolicy, headerPolicy)
    c0.b_2.A(composerImpl, setLocals, headerLocalMap)
    if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
        w_2.v(headerHash, composerImpl, headerHash, setHash)
    }
    c0.b_2.A(composerImpl, setModifier, headerMaterialized)
    // Placed inside the header column, so the headline and the summary caption below share the
    // header's arrangement.
    HeadlineText(F4.f_2.K(R.string.headline_text_106, composerImpl), composerImpl, 0)
    composerImpl.startReplaceGroup(-73171325)
    composerImpl.startReplaceGroup(-1051996227)
    // The count is computed from courses on every call. It is stored with h0 whenever the slot
    // holds n_2.a or a different value.
    var finishedCount = composerImpl.rememberedValue()
    // Counts only FINISHED courses; every other state is ignored. An empty list gives 0.
    val currentFinished = courses.count { it.courseState == CourseState.FINISHED }
    if (finishedCount == n_2.a || finishedCount != currentFinished) {
        finishedCount = currentFinished
        composerImpl.updateRememberedValue(finishedCount)
    }
    val completedCount = (finishedCount as Number).toInt()
    composerImpl.p(false)
    // With a count of 0 the string screen_content_lambda_145 is shown; any other count uses
    // course_composables_1c7 with the count as its argument. For example, three courses of which
    // two are FINISHED produce the second string with 2.
    val summary = F4.f_2.L(
        if (completedCount == 0) R.string.screen_content_lambda_145 else R.string.course_composables_1c7, arrayOf<Any>(completedCount), composerImpl
    )
    composerImpl.p(false)
    CaptionText(pb.p.X(summary), composerImpl, 0)
    composerImpl.p(true)
    composerImpl.startReplaceGroup(-1037679795)
    // Every row passes changed = 8 to CourseRow.
    courses.forEachIndexed { index, course ->
        CourseRow(course, composerImpl, 8)
        composerImpl.startReplaceGroup(-1037677418)
        // Divider between courses, not after the last one
        if (index < courses.lastIndex) {
            B6.b_2.f(null, 0L, 0.0f, 15.0f, 30.0f, composerImpl, 27648, 7)
        }
        composerImpl.p(false)
    }
    val scope = A_2.q(composerImpl, false, true)
    if (scope != null) {
        scope.d = Aa.d_2(changed, 5, courses)
    }
}

/**
 * Emits a full-width column whose children are spaced by spacing and centred by p0.c_2.n, and runs
 * content inside it.
 */
fun SpacedColumn(spacing: Float, content: k0.c_2, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-364406570)
    // Only spacing is compared here; the content slot comes solely from the caller's changed
    // value. With changed = 48 and the same spacing, (2 or 48) and 0x5b gives 2 + 16 = 18, so the
    // column skips. A new spacing gives (4 or 48) and 0x5b = 16, and the body runs.
    if ((((if (composerImpl.changed(spacing)) 4 else 2) or changed) and 0x5b) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val fillWidth = p0.o_2.a.fillMaxWidth(1.0f)
        val columnPolicy = y_2.a(B.i_2(spacing, false, null), p0.c_2.n, composerImpl, 48)
        val keyHash = c0.b_2.s(composerImpl)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(fillWidth)
        val nodeFactory = O0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, O0.j_2.f, columnPolicy)
        c0.b_2.A(composerImpl, O0.j_2.e, localMap)
        val setHash = O0.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        c0.b_2.A(composerImpl, O0.j_2.d, materialized)
        // content runs after the node's modifier has been set, so its children are emitted into
        // this column.
        content.b(B.B_2.a, composerImpl, 54)
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Both spacing and content are stored, so a restart rebuilds the same column.
        scope.d = L_2(spacing, content, changed, 2)
    }
}

/**
 * Looks up the string for resId and draws it with typography.e, ColorPalette.m and the style built
 * by n0.a.u.
 */
fun CenteredTitle(resId: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1788968887)
    if ((((if (composerImpl.changed(resId)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The string is resolved inside the non-skipped branch, so a skipped recomposition leaves
        // the earlier text in place.
        val text = F4.f_2.K(resId, composerImpl)
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(F2_2.b) as E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        D2_2.b(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            n0.a.u(
                TextStyle.a(typography.e, ColorPalette.m, 0L, null, null, 0L, null, null, 3, 0, 0L, null, null, 16744446),
                composerImpl
            ),
            composerImpl, 0, 0, 65534
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = B9.f_2(resId, changed, 17)
    }
}

/**
 * Draws text with typography.h, a colour built from colors.e() and 0.5f through Color.b, and
 * FontWeight.g.
 */
fun CaptionText(text: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-815525564)
    // Unlike CenteredTitle, the dirty value is kept. Its text slot, dirty and 0xe, is forwarded to
    // D2_2.b so the text call can use the same comparison result.
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(F2_2.b) as E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val baseStyle = typography.h
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
        }
        val colors = composerImpl.consume(W.S_2.a) as Q_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Only the text slot is forwarded; the style is rebuilt on each run of the body.
        D2_2.b(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            n0.a.C(
                TextStyle.a(
                    baseStyle, Color.b(colors.e(), 0.5f), 0L, FontWeight.g, null, 0L, null, null, 4, 0, 0L, null, null,
                    16744442
                ), composerImpl
            ), composerImpl, dirty and 0xe, 0, 65534
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = Aa.e_2(text, changed, 15)
    }
}

/**
 * Same shape as CenteredTitle, but it uses typography.g and n0.a.B, and stores 16 instead of 17 in
 * the restart object.
 */
fun CenteredSubtitle(resId: Int, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(853230914)
    if ((((if (composerImpl.changed(resId)) 4 else 2) or changed) and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val text = F4.f_2.K(resId, composerImpl)
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(F2_2.b) as E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        D2_2.b(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            n0.a.B(
                TextStyle.a(typography.g, ColorPalette.m, 0L, null, null, 0L, null, null, 3, 0, 0L, null, null, 16744446),
                composerImpl
            ),
            composerImpl, 0, 0, 65534
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = B9.f_2(resId, changed, 16)
    }
}

/**
 * Same as LoadingIndicator except that ua.d_2.a is used as the column content instead of ua.d_2.b.
 */
fun PlaceholderIndicator(changed: Int, composer: Composer) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1837290202)
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-1723223274)
        val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
        composerImpl.p(false)
        SpacedColumn(dimensions.q, ua.d_2.a, composerImpl, 48)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = z_2(changed, 29)
    }
}

/**
 * Builds a full-size centred box holding a column: an image box 40% wide showing
 * R.raw.flow_text_lambda_23 at 80% of that box, then a title, then a message limited to 60% of the
 * width.
 */
fun EmptyStateView(changed: Int, composer: Composer) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1204110469)
    if (changed == 0 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = p0.o_2.a
        // The outer box fills all space, so this view is centred within whatever area its parent
        // gives it.
        val fillSize = modifierCompanion.fillMaxSize(1.0f)
        val center = p0.c_2.e
        val boxPolicy = B.q_2.d(center, false)
        val keyHash = c0.b_2.s(composerImpl)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(fillSize)
        val nodeFactory = O0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = O0.j_2.f
        c0.b_2.A(composerImpl, setPolicy, boxPolicy)
        val setLocals = O0.j_2.e
        c0.b_2.A(composerImpl, setLocals, localMap)
        val setHash = O0.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        val setModifier = O0.j_2.d
        c0.b_2.A(composerImpl, setModifier, materialized)
        val centerHorizontally = p0.c_2.n
        composerImpl.startReplaceGroup(-1723223274)
        val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
        composerImpl.p(false)
        // Column children are spaced by dimensions.r and centred horizontally.
        val columnPolicy = y_2.a(B.k_2.g(dimensions.r), centerHorizontally, composerImpl, 48)
        val columnKeyHash = c0.b_2.s(composerImpl)
        val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnMaterialized = composerImpl.materialize(modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, setPolicy, columnPolicy)
        c0.b_2.A(composerImpl, setLocals, columnLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
            w_2.v(columnHash, composerImpl, columnHash, setHash)
        }
        c0.b_2.A(composerImpl, setModifier, columnMaterialized)
        // The image box is 0.4 of the width; the 1.0f and false arguments go to
        // androidx.compose.foundation.layout.a.c.
        val imageBoxModifier = androidx.compose.foundation.layout.a.c(
            modifierCompanion.fillMaxWidth(0.4f), 1.0f, false
        )
        val imageBoxPolicy = B.q_2.d(center, false)
        val imageKeyHash = c0.b_2.s(composerImpl)
        val imageHash = (imageKeyHash xor (imageKeyHash ushr 32)).toInt()
        val imageLocalMap = composerImpl.currentCompositionLocalMap
        val imageMaterialized = composerImpl.materialize(imageBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, setPolicy, imageBoxPolicy)
        c0.b_2.A(composerImpl, setLocals, imageLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != imageHash) {
            w_2.v(imageHash, composerImpl, imageHash, setHash)
        }
        c0.b_2.A(composerImpl, setModifier, imageMaterialized)
        // Placed inside the image box, so the 0.8f fill is measured against that box and not
        // against the whole screen.
        n1_2.f(
            R.raw.flow_text_lambda_23, modifierCompanion.fillMaxSize(0.8f), 0, null, null, false,
            null, null, composerImpl, 48, 252
        )
        composerImpl.p(true)
        D2_2.b(
            F4.f_2.K(R.string.course_composables_46c, composerImpl), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            n0.a.C(
                TextStyle.a(
                    H2.h.T(composerImpl).h, ColorPalette.n, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null,
                    16777214
                ), composerImpl
            ), composerImpl, 0, 0, 65534
        )
        // The message uses typography.g with the colour from H2.h.O(composerImpl).c() and
        // FontWeight.h, unlike the title above it, which uses typography.h and ColorPalette.n.
        val message = F4.f_2.K(R.string.course_composables_147, composerImpl)
        val messageStyle = n0.a.B(
            TextStyle.a(
                H2.h.T(composerImpl).g, H2.h.O(composerImpl).c(), 0L, FontWeight.h, null, 0L, null, null, 3, 0, 0L, null,
                null, 16744442
            ), composerImpl
        )
        D2_2.b(
            message, modifierCompanion.fillMaxWidth(0.6f), 0L, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 48, 0, 65532
        )
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = z_2(changed, 21)
    }
}

// Packs two floats into one long, the first in the high 32 bits
fun packFloats(first: Float, second: Float): Long {
    // Float bits are taken raw, so NaN payloads are kept. For example, packFloats(1.0f, 2.0f)
    // gives 0x3F800000_40000000.
    val high = first.toRawBits().toLong()
    // The mask keeps a negative second value from spreading into the high half: -1.0f has bits
    // 0xBF800000, which toLong extends to 0xFFFFFFFFBF800000, and without the mask those extra
    // ones would overwrite first.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Gets x9.c_2 from the current ViewModelStoreOwner and collects two of its flows into state. It
 * then shows a scaffold-like layout with a top bar and content built from navController, followed
 * by ic.a.m for the screen state.
 */
fun HomeScreen(navController: M3.i_2, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    // A missing owner is fatal: the function throws IllegalStateException instead of composing
    // without a model.
    val owner = W_2.k(composerImpl, 112406193, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = n0.a.n(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    // Owners that supply default creation extras pass them on; any other owner falls back to
    // B2.a.b.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else B2.a.b
    val model = C_2.M(x9.c_2::class.java, owner, factory, extras, composerImpl)
    composerImpl.p(false)
    composerImpl.p(false)
    val homeViewModel = model as x9.c_2
    // The items flow starts from Tb.u_2.a until it emits; the screen-state flow is collected with
    // no initial value passed here.
    val itemsState = c0.b_2.l(homeViewModel.d, Tb.u_2.a, null, composerImpl, 72, 2)
    val screenState = c0.b_2.m(homeViewModel.c, null, composerImpl, 8, 1)
    Y0_2.m(
        0L, false, h.d(1884810055, u9.c_2(navController, 1), composerImpl), null,
        h.d(-1742775351, o9.j_2(itemsState, homeViewModel, navController, 4), composerImpl), null, null, null,
        null, null, composerImpl, 24960, 1003
    )
    // screenState.value is cast to d8.d_2, so any other value type fails with a
    // ClassCastException.
    ic.a.m(screenState.value as d8.d_2, navController, null, composerImpl, 64, 4)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Stores homeViewModel together with navController, so a restart reuses the model already
        // obtained.
        scope.d = gb.a(navController, homeViewModel, changed, 21)
    }
}

/**
 * Shows one term as a padded card: a headline with the term title, a caption describing its
 * progress, and a bar of height t times 1.5 filled to the progress percentage.
 */
fun TermProgressCard(term: TermTitleModel, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1775103052)
    // Only the term slot is compared. A changed term, or a set low bit in changed, rebuilds the
    // whole card.
    if (((changed or (if (composerImpl.changed(term)) 4 else 2)) and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val modifierCompanion = p0.o_2.a
        val cardModifier = androidx.compose.foundation.layout.a.k(
            androidx.compose.foundation.a.a(
                k_2.w(modifierCompanion.fillMaxWidth(1.0f), nb.d_2.d),
                AppUtils.S(true, composerImpl, 0), null, 6
            ), WindowSizeUtils.a(composerImpl).t
        )
        val arrangement = B.k_2.g(WindowSizeUtils.a(composerImpl).q)
        val start = p0.c_2.m
        val columnPolicy = y_2.a(arrangement, start, composerImpl, 0)
        val keyHash = c0.b_2.s(composerImpl)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(cardModifier)
        val nodeFactory = O0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = O0.j_2.f
        c0.b_2.A(composerImpl, setPolicy, columnPolicy)
        val setLocals = O0.j_2.e
        c0.b_2.A(composerImpl, setLocals, localMap)
        val setHash = O0.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        val setModifier = O0.j_2.d
        c0.b_2.A(composerImpl, setModifier, materialized)
        val textColumnModifier = modifierCompanion.fillMaxWidth(1.0f)
        val textColumnPolicy = y_2.a(B.k_2.c, start, composerImpl, 0)
        val textKeyHash = c0.b_2.s(composerImpl)
        val textHash = (textKeyHash xor (textKeyHash ushr 32)).toInt()
        val textLocalMap = composerImpl.currentCompositionLocalMap
        val textMaterialized = composerImpl.materialize(textColumnModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, setPolicy, textColumnPolicy)
        c0.b_2.A(composerImpl, setLocals, textLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != textHash) {
            w_2.v(textHash, composerImpl, textHash, setHash)
        }
        c0.b_2.A(composerImpl, setModifier, textMaterialized)
        val title = term.a
        val progress = term.d
        HeadlineText(title, composerImpl, 0)
        composerImpl.startReplaceGroup(508311486)
        val termTitle = term.a
        // Truncates toward zero, so 0.999 becomes 99 and 0.005 becomes 0. The same percent drives
        // both the caption and the bar.
        val percent = (progress * 100).toInt()
        val progressText: String
        // Three cases: 0 uses course_composables_4cd, 100 uses course_composables_4d3, and any
        // other value uses course_composables_4d0 with the percent and the title. For example,
        // 0.42 gives 42 and the third string. Each branch opens its own replace group key, so
        // moving between cases replaces the caption's slots instead of reusing them.
        if (percent != 0) {
            if (percent != 100) {
                composerImpl.startReplaceGroup(1489059038)
                progressText = pb.p.X(F4.f_2.L(R.string.course_composables_4d0, arrayOf<Any>(percent, termTitle), composerImpl))
                composerImpl.p(false)
            } else {
                composerImpl.startReplaceGroup(1489053900)
                progressText = F4.f_2.L(R.string.course_composables_4d3, arrayOf<Any>(termTitle), composerImpl)
                composerImpl.p(false)
            }
        } else {
            composerImpl.startReplaceGroup(1489051155)
            progressText = F4.f_2.L(R.string.course_composables_4cd, arrayOf<Any>(termTitle), composerImpl)
            composerImpl.p(false)
        }
        composerImpl.p(false)
        CaptionText(progressText, composerImpl, 0)
        composerImpl.p(true)
        val barBoxModifier = modifierCompanion.fillMaxWidth(1.0f)
        val barBoxPolicy = B.q_2.d(p0.c_2.e, false)
        val barKeyHash = c0.b_2.s(composerImpl)
        val barHash = (barKeyHash xor (barKeyHash ushr 32)).toInt()
        val barLocalMap = composerImpl.currentCompositionLocalMap
        val barMaterialized = composerImpl.materialize(barBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, setPolicy, barBoxPolicy)
        c0.b_2.A(composerImpl, setLocals, barLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != barHash) {
            w_2.v(barHash, composerImpl, barHash, setHash)
        }
        c0.b_2.A(composerImpl, setModifier, barMaterialized)
        // The bar receives the whole-number percent, not the raw progress, so it shows the same
        // number as the caption.
        UiHelpers.R(
            androidx.compose.foundation.layout.d_2.f(modifierCompanion, WindowSizeUtils.a(composerImpl).t * 1.5f),
            percent, true, null, 0L, composerImpl, 384
        )
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = Wa.c_2(changed, 25, term)
    }
}

/**
 * Emits a full-size scrolling list through F4.f_2.h, with q from the window metrics as padding on
 * all four sides and as spacing between items. The item builder d9.g_2 receives term,
 * secondaryItems and primaryItems in that order.
 */
fun TermProgressList(
    term: TermTitleModel,
    primaryItems: List<*>,
    secondaryItems: List<*>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1207954615)
    val listModifier = androidx.compose.foundation.layout.a.m(
        p0.o_2.a.fillMaxSize(1.0f),
        WindowSizeUtils.a(composerImpl).q, 0.0f, 2
    )
    val centerHorizontally = p0.c_2.n
    val arrangement = B.k_2.g(WindowSizeUtils.a(composerImpl).q)
    val spacing = WindowSizeUtils.a(composerImpl).q
    // No skip check guards this call, so the list call and its builder are recreated on every
    // recomposition of this group.
    F4.f_2.h(
        listModifier, null, n0_2(spacing, spacing, spacing, spacing), arrangement, centerHorizontally, null, false,
        null, d9.g_2(term, secondaryItems, primaryItems, 6), composerImpl, 196608, 458
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = gb.b_2(term, primaryItems, secondaryItems, changed, 5)
    }
}

/**
 * Gets CourseStatsViewModel from the current owner, in the same way HomeScreen gets its model, and
 * turns five of its flows into state for the scaffold content.
 */
fun SettingsScreen(navController: M3.i_2, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    val owner = W_2.k(composerImpl, 940243654, 1890788296, composerImpl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = n0.a.n(owner, composerImpl)
    composerImpl.startReplaceableGroup(1729797275)
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else B2.a.b
    val model = C_2.M(CourseStatsViewModel::class.java, owner, factory, extras, composerImpl)
    composerImpl.p(false)
    composerImpl.p(false)
    val settingsViewModel = model as CourseStatsViewModel
    // Initial values before each flow emits: loading true, selection null, items and extra items
    // Tb.u_2.a, and the toggle false.
    val loadingState = c0.b_2.l(settingsViewModel.e, true, null, composerImpl, 56, 2)
    val selectionState = c0.b_2.l(settingsViewModel.b, null, null, composerImpl, 56, 2)
    val itemsFlow = settingsViewModel.c
    val emptyItems = Tb.u_2.a
    val itemsState = c0.b_2.l(itemsFlow, emptyItems, null, composerImpl, 56, 2)
    val toggleState = c0.b_2.l(settingsViewModel.d, false, null, composerImpl, 56, 2)
    val extraItemsState = c0.b_2.l(settingsViewModel.f, emptyItems, null, composerImpl, 56, 2)
    // Only the state holders are captured by N3.l_2; their values are read inside that lambda
    // rather than here.
    Y0_2.m(
        0L, false, h.d(-1279138596, A9.d_2(navController, 27), composerImpl), null,
        h.d(
            -934310434,
            N3.l_2(loadingState, toggleState, selectionState, itemsState, extraItemsState, 11),
            composerImpl
        ), null, null, null, null, null, composerImpl, 24960, 1003
    )
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = gb.a(navController, settingsViewModel, changed, 13)
    }
}

/**
 * Draws the text field row: an icon box that grows from 0 while text is present, followed by a
 * weighted text field. Its hint and enabled flag depend on the state returned by uiState.
 */
fun MessageInputRow(
    uiState: Function0<Any?>,
    onIconClick: ContentCallback,
    onTextChange: LambdaDispatcher,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1237586734)
    val rowScope = v0_2.a_5
    var dirty: Int
    // A slot is compared here only when the caller left it as 0. Otherwise the caller's bits are
    // trusted, which is how ChatInputBar passes down its own results.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(rowScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(uiState)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onIconClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTextChange)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val style = composerImpl.consume(A8.c_2.getLocalArmanStyle()) as ArmanHexStyle
        // uiState is invoked again at each use, so every value read in this body comes from a
        // separate call and is cast to K8.c_2 each time.
        val text = (uiState.invoke() as K8.c_2).b
        val isEmpty = text.isNullOrEmpty()
        // The hint depends on the ordinal of d: 1 uses course_composables_4b8, 2 uses
        // challenge_screen_kt_4db, and any other ordinal, including 0, uses
        // screen_content_lambda_145.
        val hintRes = when ((uiState.invoke() as K8.c_2).d.ordinal) {
            1 -> R.string.course_composables_4b8
            2 -> R.string.challenge_screen_kt_4db
            else -> R.string.screen_content_lambda_145
        }
        composerImpl.startReplaceGroup(371644460)
        val iconSize: Float
        // An empty or null text gives a target icon size of 0; any text gives dimensions.t. The
        // value then goes through t.d_2.a before it sets the box size.
        if (isEmpty) {
            iconSize = 0f
        } else {
            composerImpl.startReplaceGroup(-1723223274)
            val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
            composerImpl.p(false)
            iconSize = dimensions.t
        }
        composerImpl.p(false)
        // The field a of the resulting value is read below as the size of the icon box, so the box
        // takes its size from this value rather than from iconSize.
        val animatedSize = t.d_2.a(iconSize, null, null, composerImpl, 0, 14)
        val modifierCompanion = p0.o_2.a
        val rowModifier = rowScope.a(modifierCompanion, 1.0f, true)
        val centerVertically = p0.c_2.l
        val rowPolicy = r0_2.a(B.k_2.a, centerVertically, composerImpl, 48)
        val keyHash = c0.b_2.s(composerImpl)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(rowModifier)
        val nodeFactory = O0.j_2.b
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setPolicy = O0.j_2.f
        c0.b_2.A(composerImpl, setPolicy, rowPolicy)
        val setLocals = O0.j_2.e
        c0.b_2.A(composerImpl, setLocals, localMap)
        val setHash = O0.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        val setModifier = O0.j_2.d
        c0.b_2.A(composerImpl, setModifier, materialized)
        val bottomPadding = WindowSizeUtils.a(composerImpl).r
        // The icon box is padded, sized from animatedSize, clipped with J.g_2.a, and clickable
        // with d.a as its enabled flag and onIconClick as its handler.
        val iconBoxModifier = androidx.compose.foundation.a.e(
            k_2.w(
                androidx.compose.foundation.layout.d_2.k(
                    androidx.compose.foundation.layout.a.o(
                        modifierCompanion, 0.0f, 0.0f, WindowSizeUtils.a(composerImpl).r, bottomPadding, 3
                    ), (animatedSize.value as l1.f_2).a
                ), J.g_2.a
            ), (uiState.invoke() as K8.c_2).d.a, null, onIconClick, 14
        )
        val iconBoxPolicy = B.q_2.d(p0.c_2.e, false)
        val iconKeyHash = c0.b_2.s(composerImpl)
        val iconHash = (iconKeyHash xor (iconKeyHash ushr 32)).toInt()
        val iconLocalMap = composerImpl.currentCompositionLocalMap
        val iconMaterialized = composerImpl.materialize(iconBoxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        c0.b_2.A(composerImpl, setPolicy, iconBoxPolicy)
        c0.b_2.A(composerImpl, setLocals, iconLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != iconHash) {
            w_2.v(iconHash, composerImpl, iconHash, setHash)
        }
        c0.b_2.A(composerImpl, setModifier, iconMaterialized)
        val icon = G0.c_2.c0(R.drawable.icon_res_197, composerImpl, 8)
        val contentDescription = F4.f_2.K(R.string.course_composables_c1, composerImpl)
        val tint = ColorPalette.l
        F0_2.b(
            icon, contentDescription,
            androidx.compose.foundation.layout.a.c(
                modifierCompanion.fillMaxSize(0.8f), 1.0f, true
            ), tint, composerImpl, 3456, 0
        )
        composerImpl.p(true)
        val heightModifier = androidx.compose.foundation.layout.d_2.b(
            modifierCompanion, 0.0f, WindowSizeUtils.a(composerImpl).m, 1
        )
        if (!(1.0f > 0.0)) {
            C.a.a("invalid weight; must be greater than zero")
        }
        val fieldModifier = heightModifier.e(LayoutWeightElement(1.0f, true))
        // The field is enabled when d.a is false or j is true. This is exactly the negation of the
        // send button's enabled flag in ChatInputBar, so at any moment exactly one of the two is
        // enabled.
        val enabled = !(uiState.invoke() as K8.c_2).d.a || (uiState.invoke() as K8.c_2).j
        val currentText = (uiState.invoke() as K8.c_2).b
        val value = currentText ?: ""
        Y0_2.n(
            hintRes, fieldModifier, enabled, false, null, 0.0f, false, 0, 0, style.background, tint, 5, value,
            onTextChange, composerImpl, 24576, ((dirty shl 3) and 0xe000) or 0x1b0, 996
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = Da.s_2(uiState, onIconClick, onTextChange, changed, 24)
    }
}

/**
 * Lays out MessageInputRow and a RoundIconButton in one row. The button's icon, size, colour,
 * enabled flag and click handler are derived from the current text and state.
 */
fun ChatInputBar(
    uiState: Function0<Any?>,
    onIconClick: ContentCallback,
    onTextChange: LambdaDispatcher,
    sendHandler: r9.g_2,
    actions: ActionInvoker,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-69139115)
    var dirty: Int
    // Five slots are compared only where the caller's changed bits are 0. 9362 is 2 + 16 + 128 +
    // 1024 + 8192, so skipping needs all five to read unchanged.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changedInstance(uiState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onIconClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onTextChange)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(sendHandler)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(actions)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val style = composerImpl.consume(A8.c_2.getLocalArmanStyle()) as ArmanHexStyle
        val text = (uiState.invoke() as K8.c_2).b
        val isEmpty = text == null || text.length == 0
        val hasText = !isEmpty
        val currentText = (uiState.invoke() as K8.c_2).b
        // Sending needs at least three characters
        val canSend = (currentText?.length ?: 0) >= 3
        // The target colour is style.aiChatBox once the text has three or more characters and
        // style.button otherwise. It goes through T_2.a, and the result is used below as
        // buttonColor.
        val buttonColor = T_2.a(if (canSend) style.aiChatBox else style.button, null, null, composerImpl, 0, 14)
        val focusManager = composerImpl.consume(P0.o0.i) as FocusManager
        val fillWidth = p0.o_2.a.fillMaxWidth(1.0f)
        composerImpl.startReplaceGroup(-1723223274)
        val dimensions = composerImpl.consume(LayoutComposables.b) as Dimensions? ?: DimensionPresets.a
        composerImpl.p(false)
        val spacing = dimensions.q
        val centerHorizontally = p0.c_2.n
        val rowPolicy = r0_2.a(B.i_2(spacing, false, B.c_2(centerHorizontally, 1)), p0.c_2.l, composerImpl, 48)
        val keyHash = c0.b_2.s(composerImpl)
        val hash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(fillWidth)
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
        if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
            w_2.v(hash, composerImpl, hash, setHash)
        }
        c0.b_2.A(composerImpl, O0.j_2.d, materialized)
        val shifted = dirty shl 3
        // dirty shifted left by 3 moves this function's slots for uiState, onIconClick and
        // onTextChange into the child's second to fourth slots. The 6 fills the child's first slot
        // so it does not compare rowScope itself. For example, an unchanged uiState (2) arrives as
        // 16.
        MessageInputRow(
            uiState, onIconClick, onTextChange, composerImpl,
            (shifted and 0x1c00) or ((shifted and 0x70) or 6 or (shifted and 0x380))
        )
        // Any text switches to icon_res_f3 at 0.7 of the button; empty or null text shows
        // audio_button_1b9 at 0.4.
        val iconRes = if (!isEmpty) R.drawable.icon_res_f3 else R.drawable.audio_button_1b9
        val sizeFraction = if (!isEmpty) 0.7f else 0.4f
        val descriptionRes: Int
        if (!isEmpty) {
            descriptionRes = R.string.description_res_3f6
        } else {
            descriptionRes = R.string.description_res_3a
        }
        val enabled: Boolean
        // The button is enabled only when d.a is true and j is false.
        if ((uiState.invoke() as K8.c_2).d.a && !(uiState.invoke() as K8.c_2).j) {
            enabled = true
        } else {
            enabled = false
        }
        composerImpl.startReplaceGroup(-1066430134)
        // The colour provider is rebuilt only when buttonColor changes or on first composition.
        // The same instance is otherwise passed down, which lets RoundIconButton's instance check
        // report it as unchanged.
        val colorChanged = composerImpl.changed(buttonColor)
        var colorProvider = composerImpl.rememberedValue()
        if (colorChanged || colorProvider == n_2.a) {
            colorProvider = p9.s_2(buttonColor, 2)
            composerImpl.updateRememberedValue(colorProvider)
        }
        val backgroundColor = colorProvider as Function0<Any?>
        composerImpl.p(false)
        // K_2 captures hasText and canSend as they are now, so two typed characters give hasText
        // true and canSend false.
        RoundIconButton(
            iconRes, descriptionRes, enabled, backgroundColor,
            K_2(hasText, canSend, sendHandler, focusManager, actions, 1), sizeFraction, composerImpl, 0
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = N_2(uiState, onIconClick, onTextChange, sendHandler, actions, changed, 10)
    }
}

/**
 * Same structure as CaptionText, but it uses typography.f, the plain colors.e() colour and
 * FontWeight.i.
 */
fun HeadlineText(text: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1898491616)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
        }
        val typography = composerImpl.consume(F2_2.b) as E2_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val baseStyle = typography.f
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
        }
        val colors = composerImpl.consume(W.S_2.a) as Q_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        D2_2.b(
            text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            n0.a.v(
                TextStyle.a(baseStyle, colors.e(), 0L, FontWeight.i, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                composerImpl
            ), composerImpl, dirty and 0xe, 0, 65534
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = Aa.e_2(text, changed, 14)
    }
}

/**
 * Shows a dictionary entry through DictionaryComposables.a with size wa.h.SMALL and a click block
 * built from onEvent. There is no skip check, so the item call runs on every recomposition of this
 * group.
 */
fun SmallDictionaryItem(entry: app.course.Dictionary, onEvent: LambdaDispatcher, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-632681050)
    val itemSize = wa.h.SMALL
    composerImpl.startReplaceGroup(258018457)
    val handlerChanged = composerImpl.changed(onEvent)
    var clickBlock = composerImpl.rememberedValue()
    // The click block e1.h(onEvent, 20) is rebuilt only on first composition or when onEvent
    // changes, so the item gets the same instance otherwise.
    if (handlerChanged || clickBlock == n_2.a) {
        clickBlock = e1.h(onEvent, 20)
        composerImpl.updateRememberedValue(clickBlock)
    }
    val onClick = clickBlock as Function1<Any?, Any?>
    composerImpl.p(false)
    DictionaryComposables.a(entry, false, itemSize, null, onClick, composerImpl, 440, 8)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = d8.b_2(entry, changed, 27, onEvent)
    }
}

/**
 * Reports a scrollable measured without a finite bound along its scroll axis. The vertical case
 * reads the constraints with l1.a.g and the horizontal case with l1.a.h.
 */
fun checkScrollableConstraints(constraints: Long, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        // Int.MAX_VALUE is the value the check treats as unbounded. Any finite bound, even a very
        // large one, passes without a report.
        if (l1.a.g(constraints) == Int.MAX_VALUE) {
            A.b_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            return
        }
    } else if (l1.a.h(constraints) == Int.MAX_VALUE) {
        // This branch handles every orientation other than Vertical.
        A.b_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
    }
}

/**
 * Builds a Firebase component that reports name with the fixed version string given.
 */
fun createVersionComponent(name: String, version: String): Component<*> {
    return com.google.firebase.platforminfo.LibraryVersionComponent.create(name, version)
}

fun createContextVersionComponent(name: String, versionExtractor: VersionExtractor<android.content.Context>): Component<*> {
    // Unlike createVersionComponent, this adds a Context dependency; its value then comes from
    // versionExtractor rather than a fixed version string.
    return com.google.firebase.platforminfo.LibraryVersionComponent.fromContext(name, versionExtractor)
}

// Halves both floats packed into the long
fun halvePackedFloats(packed: Long): Long {
    // shr 32 followed by toInt keeps exactly the high 32 bits, even though the sign is extended
    // first, so a negative first value is read back correctly.
    val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
    // For example, a long packed from (4.0f, 6.0f) becomes (2.0f, 3.0f). Infinities and NaN stay
    // as they are, and zero stays zero with its sign.
    val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
    val high = first.toRawBits().toLong()
    // Packed as in packFloats, with the same mask so a negative second value cannot overwrite the
    // high half.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}
