/*
 * Implements one two-argument function object that the Compose runtime calls as a composable
 * lambda, and picks one of thirty bodies by the kind value fixed at construction. Each body casts
 * the captured and holder values to the types it expects, reads the change bitmask passed as the
 * second argument, and either skips or emits content. Some kinds forward to library content
 * between trace markers, and others build app rows, columns and grids by hand. Each body emits its
 * layout node in the same order: start the node, set the measure policy, set the composition
 * locals, set the key hash, set the modifier, emit the children, then close the node. Every path
 * returns Sb.A_2.a unless a cast or a lookup throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose
import M3.*
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*
import k0.*

import W.D2_2
import androidx.compose.material.Typography
import W.F2_2
import androidx.compose.material.SnackbarData
import W.i1
import W.j1_2
import W.l1_2

import X8.J1_2
import X8.T0_2

import androidx.compose.foundation.layout.LayoutWeightElement

import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.channels.SendChannel
import app.ui.actions.ContentCallback
import app.fonts.SizeClass
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.MutableIntState
import app.quiz.actions.QuestionAnswer
import androidx.compose.material.BottomSheetScaffoldState
import W.E2_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * One instance is invoked again on every recomposition, so no body writes to these fields.
 * Per-call state lives only in the composer's remembered slots. If an instance is built with a
 * kind whose body expects other types for captured and holder, the call fails with a
 * ClassCastException when it runs.
 */
class ComposeContentLambda(val kind: Int, val captured: Any?, val holder: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders the arguments so that content becomes captured. This matches the kinds that cast
     * captured to k0.c_2 and pass holder to it, such as 0, 3, 13 and 19.
     */
    constructor(holder: Any?, content: k0.c_2, kind: Int) : this(kind, content, holder)

    /**
     * composerArg must be a Composer and changedArg a Number carrying the change flags. The four
     * values read before the when are shared by many branches, so a branch that needs one of them
     * reads the local instead of the static again.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val rectangleShape = w0.L_2.a_5
        val baseModifier = p0.o_2.a
        // This is the value that rememberedValue() is compared with before a new value is computed
        // and stored with updateRememberedValue. A slot that still holds it has nothing remembered
        // yet.
        val empty = c0.n_2.a
        val unit = Sb.A_2.a
        val holderArg = holder
        val capturedArg = captured
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // When the low two bits equal 2, the body may skip. Any other value forces it to
                // run. For example, flags 6 give 6 and 3 = 2, so render is false; flags 1 give
                // render true. shouldExecute also receives bit 0 and returns false only when
                // skipping is allowed, and then skipToGroupEnd keeps the previous output.
                val render = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        // The call is made only while isTraceInProgress() is true and is paired
                        // with the traceEventEnd below. The string is only a label for the trace
                        // and has no effect on composition.
                        c0.u_2.i("androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:65)")
                    }
                    (capturedArg as k0.c_2).b(holderArg as BoxWithConstraintsScope, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the group's earlier content in place. It emits nothing new
                    // and reads neither captured nor holder.
                    impl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = composerArg as Composer
                // This skip check masks bits 0, 1 and 3 with 0xb. The body skips only when the
                // result is exactly 2 and the composer reports skipping. For example, flags 0xA
                // give 0xA, so the body runs; flags 2 give 2, so it skips if allowed.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Passes the captured Function0 and the c field of holder, as a j8.c_2, to
                // G0.c_2.a, with 0 as the changed flags.
                G0.c_2.a(capturedArg as Function0<Any?>, (holderArg as j8.c_2).c, composer, 0)
                return unit
            }
            2 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val factory = capturedArg as F.w_2
                val cachedContent = holderArg as F.v_2
                val render = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:85)")
                    }
                    // factory.b is invoked on every run instead of being cached. Each composition
                    // therefore checks the index against the provider that b returns right now.
                    val itemProvider = factory.b.invoke() as LazyLayoutItemProvider
                    val key = cachedContent.a
                    var index = cachedContent.c
                    // Trusts the cached index only if it is below itemProvider.a() and b(index)
                    // equals the key. For example, a cached index of 5 with a() returning 3 forces
                    // a lookup through e(key), so the content follows its key when items move.
                    if (index >= itemProvider.a() || !itemProvider.b(index).equals(key)) {
                        index = itemProvider.e(key)
                        // A result of -1 means the key was not found, and the stale cached index
                        // is kept. A found index is written back so the next run can reuse it
                        // without a lookup.
                        if (index != -1) {
                            cachedContent.c = index
                        }
                    }
                    // The two branches use different replace-group keys. When the item appears or
                    // disappears, the composer therefore swaps groups instead of reusing the other
                    // branch's slots.
                    if (index != -1) {
                        impl.startReplaceGroup(-1664741271)
                        F.C_2.d(itemProvider, factory.a, index, cachedContent.a, impl, 0)
                        impl.p(false)
                    } else {
                        impl.startReplaceGroup(-1664505826)
                        impl.p(false)
                    }
                    // changedInstance compares by identity. The Ab.s_2 function is rebuilt only
                    // when a different cachedContent object arrives or the slot is empty, so
                    // c0.b_2.c receives a stable object in between.
                    val changed = impl.changedInstance(cachedContent)
                    var effect = impl.rememberedValue()
                    if (changed || effect == empty) {
                        effect = Ab.s_2(cachedContent, 10)
                        impl.updateRememberedValue(effect)
                    }
                    // The key is read from cachedContent before any lookup, so the call receives
                    // the key even when no index was found and no item content was emitted.
                    c0.b_2.c(key, effect as Function1<Any?, Any?>, impl)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val forceFlag = 1 and flags
                val impl = composer as Composer
                // Kind 3 uses the same skip rule as kind 0. It passes holder, cast to F.X_2, to
                // the captured k0.c_2 with changed flags 0.
                if (impl.shouldExecute(render, forceFlag)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)")
                    }
                    (capturedArg as k0.c_2).b(holderArg as F.X_2, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Despite its name, fillWidth fills both width and height, because
                // fillMaxSize(1.0f) is applied to the base modifier.
                val fillWidth = baseModifier.fillMaxSize(1.0f)
                val impl = composer as Composer
                impl.startReplaceGroup(-1723223274)
                // The local is read inside its own replace group, which is closed right after.
                // When the local yields null, E8.c_2.a is used instead, so spacing is never null
                // below.
                var spacing = impl.consume(nb.g_2.b) as E8.b_2?
                if (spacing == null) {
                    val defaultSize = SizeClass.SMALL
                    spacing = E8.c_2.a
                }
                impl.p(false)
                val gap = spacing.t
                // The t value of the spacing becomes the gap of the arrangement i_2, which y_2.a
                // then turns into the column policy with alignment p0.c_2.m.
                val arrangement = i_2(gap, false, null)
                val categories = capturedArg as Array<e8.i_2>
                val selection = holderArg as MutableState<Any?>
                val columnPolicy = y_2.a(arrangement, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                // Folds the 64-bit key hash into an Int by XOR-ing the high half into the low
                // half. For example, 0x0000_0001_0000_0002 ushr 32 is 1, the XOR is
                // 0x0000_0001_0000_0003, and toInt() gives 3.
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(fillWidth)
                val nodeFactory = O0.j_2.b
                // The node is created only while inserting. Otherwise useNode reuses the existing
                // one, so the setters below must run in the same order on every composition.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                // The key hash is written only on first insertion or when the remembered value
                // differs from compositeKey. This avoids writing the same key again on each
                // recomposition.
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // Reading selection here makes this body depend on the state, so a change of
                // selection reruns it and rebuilds the lists below for the new category.
                val selected = selection.getValue() as e8.i_2
                impl.startReplaceGroup(-2000647992)
                // The callback is remembered with no key. It is built once from the first
                // selection instance and kept for as long as this slot lives.
                var onSelect = impl.rememberedValue()
                if (onSelect == empty) {
                    onSelect = C9.j_2(selection, 3)
                    impl.updateRememberedValue(onSelect)
                }
                val onSelectFn = onSelect as Function1<Any?, Any?>
                impl.p(false)
                app.ui.composables.B_2.r(categories, selected, onSelectFn, composer, 392)
                val current = selection.getValue() as e8.i_2
                impl.startReplaceGroup(-2016506138)
                impl.startReplaceGroup(1225364144)
                // The outer group opened just above and this inner group are closed in reverse
                // order: the inner by the p(false) after the first when, the outer by the p(false)
                // after the items loop.
                val titles = ArrayList<Any?>()
                val all = e8.i_2.ALL
                val titles0 = F4.f_2.J(R.array.compose_content_lambda_2, impl)
                val titles1 = F4.f_2.J(R.array.compose_content_lambda_4, impl)
                val titles2 = F4.f_2.J(R.array.compose_content_lambda_6, impl)
                val titles3 = F4.f_2.J(R.array.compose_content_lambda_8, impl)
                // Ordinal 0 concatenates the first three title arrays in order, and ordinals 1 to
                // 4 each take exactly one array. For example, arrays of 3, 2 and 4 entries give 9
                // titles for ordinal 0 and 2 for ordinal 2. Any other ordinal throws B7.s_2.
                when (current.ordinal) {
                    0 -> {
                        Tb.s_2.D0(titles, titles0)
                        Tb.s_2.D0(titles, titles1)
                        Tb.s_2.D0(titles, titles2)
                    }
                    1 -> {
                        Tb.s_2.D0(titles, titles0)
                    }
                    2 -> {
                        Tb.s_2.D0(titles, titles1)
                    }
                    3 -> {
                        Tb.s_2.D0(titles, titles2)
                    }
                    4 -> {
                        Tb.s_2.D0(titles, titles3)
                    }
                    else -> throw B7.s_2()
                }
                impl.p(false)
                impl.startReplaceGroup(-1910474280)
                val descriptions = ArrayList<Any?>()
                val descriptions0 = F4.f_2.J(R.array.compose_content_lambda_1, impl)
                val descriptions1 = F4.f_2.J(R.array.compose_content_lambda_3, impl)
                val descriptions2 = F4.f_2.J(R.array.compose_content_lambda_5, impl)
                val descriptions3 = F4.f_2.J(R.array.compose_content_lambda_7, impl)
                // Uses the same ordinal-to-array mapping as the titles, so position i in
                // descriptions belongs to position i in titles.
                when (current.ordinal) {
                    0 -> {
                        Tb.s_2.D0(descriptions, descriptions0)
                        Tb.s_2.D0(descriptions, descriptions1)
                        Tb.s_2.D0(descriptions, descriptions2)
                    }
                    1 -> {
                        Tb.s_2.D0(descriptions, descriptions0)
                    }
                    2 -> {
                        Tb.s_2.D0(descriptions, descriptions1)
                    }
                    3 -> {
                        Tb.s_2.D0(descriptions, descriptions2)
                    }
                    4 -> {
                        Tb.s_2.D0(descriptions, descriptions3)
                    }
                    else -> throw B7.s_2()
                }
                impl.p(false)
                // The list is presized from titles, and each title is paired with the description
                // at the same position.
                val items = ArrayList<Any?>(Tb.o_2.z0(titles, 10))
                var index = 0
                // descriptions must hold at least as many entries as titles, or
                // descriptions[index] throws IndexOutOfBoundsException. Extra descriptions are
                // ignored. Both lists hold strings from F4.f_2.J, so the casts to String rely on
                // what those arrays contain.
                for (item in titles) {
                    if (index < 0) {
                        Tb.n_2.w0()
                        throw NullPointerException()
                    }
                    val title = item as String
                    items.add(QuestionAnswer(title, descriptions[index] as String))
                    index++
                }
                // Closes the outer replace group. The p(true) after the B_2.p call is paired with
                // the startReusableNode of the column.
                impl.p(false)
                app.ui.composables.B_2.p(items, composer, 8)
                impl.p(true)
                return unit
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The captured Modifier is extended to full width. The background and padding are
                // added to it, so the caller keeps control of the outer sizing.
                val fillWidth = (capturedArg as Modifier).fillMaxWidth(1.0f)
                val impl = composer as Composer
                impl.startReplaceGroup(-1723223274)
                val localSpacing: ProvidableCompositionLocal<*> = nb.g_2.b
                var spacing = impl.consume(localSpacing) as E8.b_2?
                if (spacing == null) {
                    val defaultSize = SizeClass.SMALL
                    spacing = E8.c_2.a
                }
                impl.p(false)
                // Pads by the q value of the spacing first, then passes the result through
                // n0.k_2.w with nb.d_2.d. The background added next is drawn inside that padding.
                val clipped = n0.k_2.w(androidx.compose.foundation.layout.a.k(fillWidth, spacing.q), nb.d_2.d)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                // Reads the colors local between trace markers. colors.j() is then drawn with the
                // rectangle shape behind the padded modifier.
                val colors = impl.consume(W.S_2.a) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val background = androidx.compose.foundation.a.b(clipped, colors.j(), rectangleShape)
                val onItemClick = holderArg as Function1<Any?, Any?>
                val columnPolicy = y_2.a(k_2.c, p0.c_2.m, composer, 0)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(background)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, columnPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // E.a(3) is passed as the first argument to ic.a.n, together with the padding and
                // the remembered content function.
                val gridCells = E.a(3)
                impl.startReplaceGroup(-1723223274)
                // The same local is read a second time under the same group key. Both groups are
                // closed right after they open, so they sit side by side in the slot table instead
                // of nesting.
                var gridSpacing = impl.consume(localSpacing) as E8.b_2?
                if (gridSpacing == null) {
                    val defaultSize = SizeClass.SMALL
                    gridSpacing = E8.c_2.a
                }
                impl.p(false)
                val padding = gridSpacing.q
                // Uses one spacing value for all four sides. For example, a q of 8 gives 8 on the
                // start, top, end and bottom.
                val contentPadding = n0_2(padding, padding, padding, padding)
                impl.startReplaceGroup(-1344002491)
                // The content function is rebuilt whenever onItemClick is a new value or the slot
                // is empty. Otherwise ic.a.n receives the same g0_2 object again.
                val changed = impl.changed(onItemClick)
                var content = impl.rememberedValue()
                if (changed || content == empty) {
                    content = g0_2(2, onItemClick)
                    impl.updateRememberedValue(content)
                }
                val contentFn = content as Function1<Any?, Any?>
                impl.p(false)
                ic.a.n(gridCells, null, null, contentPadding, null, null, null, false, null, contentFn, composer, 0, 1014)
                impl.p(true)
                return unit
            }
            6 -> {
                val composer = composerArg as Composer
                // Kinds 6 to 8 use the two-bit mask 3 instead of 0xb, but they still skip only
                // when the masked value is 2 and the composer is skipping.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Calls the g member of the captured N3.m_2 with the holder cast to
                // NavBackStackEntry. The call sits between the trace markers.
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)")
                }
                (capturedArg as N3.m_2).g.b(holderArg as NavBackStackEntry, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return unit
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:55)")
                }
                // Passes holder, as a SaveableStateHolder, and the captured k0.c_2 to x4.q_2.b0.
                // The order of the arguments is the reverse of the constructor fields.
                x4.q_2.b0(holderArg as SaveableStateHolder, capturedArg as k0.c_2, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return unit
            }
            8 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val entry = capturedArg as NavBackStackEntry
                if ((flags and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:702)")
                }
                // entry.b is cast to N3.h, and its f member is called with the
                // AnimatedContentScope from holder and the same entry. Any other destination type
                // throws ClassCastException.
                val destination = entry.b
                (destination as N3.h).f.i(holderArg as AnimatedContentScope, entry, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return unit
            }
            9 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:124)")
                    }
                    // The derived state is rebuilt only when a different menuSource arrives.
                    // Otherwise the remembered State is reused, so its cached value survives
                    // recomposition.
                    val changed = impl.changed(capturedArg as R.d_2)
                    val menuSource = capturedArg as R.d_2
                    var state = impl.rememberedValue()
                    if (changed || state == empty) {
                        // The state evaluates the data() method of menuSource through a
                        // ContentCallback. derivedStateOf recomputes that value only when the
                        // snapshot state read inside data() changes.
                        state = derivedStateOf(ContentCallback(0, menuSource, R.d_2::class.java, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 4))
                        impl.updateRememberedValue(state)
                    }
                    val dataState = state as State<Any?>
                    // The value is read in this composition, so a change of the derived value
                    // reruns this body and P.l_2.a receives the new N.c_2 together with the
                    // holder's SendChannel.
                    P.l_2.a(holderArg as SendChannel<Any?>, dataState.getValue() as N.c_2, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Each element of labels must be a Number. Its Int value is turned into the
                // displayed text by F4.f_2.K.
                val labels = capturedArg as List<*>
                val selectedIndex = holderArg as MutableIntState
                var index = 0
                for (label in labels) {
                    val next = index + 1
                    if (index < 0) {
                        Tb.n_2.w0()
                        throw NullPointerException()
                    }
                    val labelRes = (label as Number).toInt()
                    // Compares the position with the value from selectedIndex.f(). For example, if
                    // f() returns 1, only the second label gets selected true.
                    val selected = index == selectedIndex.f()
                    val text = F4.f_2.K(labelRes, composer)
                    val selectedBackground = H2.h.O(composer).a()
                    val unselectedBackground = H2.h.O(composer).j()
                    val selectedTextColor = H2.h.O(composer).e()
                    val unselectedTextColor = H2.h.O(composer).e()
                    val impl = composer as Composer
                    impl.startReplaceGroup(1400099000)
                    // The click callback is remembered per loop position and rebuilt when the
                    // index changes. It captures the same selectedIndex state object, which P9.e_2
                    // receives with the index.
                    val changed = impl.changed(index)
                    var onClick = impl.rememberedValue()
                    if (changed || onClick == empty) {
                        onClick = P9.e_2(index, selectedIndex)
                        impl.updateRememberedValue(onClick)
                    }
                    val onClickFn = onClick as Function0<Any?>
                    impl.p(false)
                    ic.a.x(selected, text, index, selectedBackground, unselectedBackground, selectedTextColor, unselectedTextColor, true, onClickFn, impl, 12582912)
                    index = next
                }
                return unit
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The row uses the arrangement k_2.e and the alignment p0.c_2.k. Its start and end
                // padding come from two separate reads of the spacing local.
                val arrangement = k_2.e
                val alignment = p0.c_2.k
                val impl = composer as Composer
                impl.startReplaceGroup(-1723223274)
                val localSpacing: ProvidableCompositionLocal<*> = nb.g_2.b
                var spacing = impl.consume(localSpacing) as E8.b_2?
                if (spacing == null) {
                    val defaultSize = SizeClass.SMALL
                    spacing = E8.c_2.a
                }
                impl.p(false)
                // The start padding takes the t value of the spacing and the end padding the r
                // value, with no vertical padding. For example, t 16 and r 8 give 16 before the
                // content and 8 after it.
                val startPadding = spacing.t
                impl.startReplaceGroup(-1723223274)
                var endSpacing = impl.consume(localSpacing) as E8.b_2?
                if (endSpacing == null) {
                    val defaultSize = SizeClass.SMALL
                    endSpacing = E8.c_2.a
                }
                impl.p(false)
                val endPadding = endSpacing.r
                val modifier = p0.o_2.a
                val padded = androidx.compose.foundation.layout.a.o(modifier, startPadding, 0.0f, endPadding, 0.0f, 10)
                // title must be a String. iconRes may be null, and then no icon is emitted after
                // the text.
                val title = capturedArg as String
                val iconRes = holderArg as Int?
                val rowPolicy = r0_2.a(arrangement, alignment, composer, 54)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, rowPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val localTypography: ProvidableCompositionLocal<*> = F2_2.b
                val typography = impl.consume(localTypography) as E2_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Builds the text style from the k style of the typography, the color nb.b_2.l and
                // FontWeight.l before drawing the title.
                D2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.i(TextStyle.a(typography.k, nb.b_2.l, 0L, FontWeight.l, null, 0L, null, null, 0, 0, 0L, null, null,
                        16777210), composer), composer, 0, 0, 65534)
                impl.startReplaceGroup(525277122)
                // The replace group is opened whether or not there is an icon. The slot layout
                // after it therefore stays the same when iconRes switches between null and a
                // value.
                if (iconRes != null) {
                    // The icon height is set to 70 percent of the available height before a.c is
                    // applied with 1.0f and false.
                    n0.a.d(G0.c_2.c0(iconRes, composer, 8), null,
                            androidx.compose.foundation.layout.a.c(modifier.fillMaxHeight(
                            0.7f), 1.0f, false), 0.0f, null, composer, 432, 120)
                }
                impl.p(false)
                // Closes the row node started for this kind. It must come after the p(false) that
                // closes the icon group.
                impl.p(true)
                return unit
            }
            12 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val state = holderArg as State<Any?>
                if ((flags and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The state value is read twice, for its a and its d fields, within the same
                // composition. K.o0 wraps setSelectedModel of the captured U9.b_2 as the selection
                // callback.
                Tb.C_2.p((state.getValue() as H8.p0_2).a, listOf(2131886560), (state.getValue() as H8.p0_2).d,
                        K.o0(1, capturedArg as U9.b_2, U9.b_2::class.java, "setSelectedModel",
                        "setSelectedModel(Lcom/melritia/shiva/model/api/ProductModel;)V", 0, 7), composer, 520)
                return unit
            }
            13 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                // Kind 13 passes the b field of the BottomSheetScaffoldState in holder to the
                // captured k0.c_2, with changed flags 0.
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.BottomSheetScaffold.<anonymous>.<anonymous> (BottomSheetScaffold.kt:366)")
                    }
                    (capturedArg as k0.c_2).b((holderArg as BottomSheetScaffoldState).b, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.MaterialTheme.<anonymous> (MaterialTheme.kt:80)")
                    }
                    // Passes the i member of the Typography and a content lambda built by k0.h.d
                    // from an O_2 that wraps the captured k0.c_2 to D2_2.a.
                    D2_2.a((holderArg as Typography).i, k0.h.d(905505767, O_2(capturedArg as k0.c_2, 3), impl), impl, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                // Kind 15 casts captured to a three-parameter function and calls its b with the b
                // field of the l1_2 in holder.
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.Scaffold.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:216)")
                    }
                    (capturedArg as Function3<Any?, Any?, Any?, Any?>).b((holderArg as l1_2).b, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                // Unlike the neighboring kinds, kind 16 passes changed flags 6 instead of 0 when
                // it hands the i1 from holder to the captured k0.c_2.
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:532)")
                    }
                    (capturedArg as k0.c_2).b(holderArg as i1, impl, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (Scaffold.kt:473)")
                    }
                    // Converts the E3.e_2 in holder through j1_2.a.a. It passes the result and the
                    // captured content to c0.b_2.a with flags 8.
                    c0.b_2.a(j1_2.a.a(holderArg as E3.e_2), capturedArg as k0.c_2, impl, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.FadeInFadeOutWithScale.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SnackbarHost.kt:317)")
                    }
                    val content = capturedArg as Function3<Any?, Any?, Any?, Any?>
                    // holder may be typed as nullable here, but the !! in the call throws
                    // NullPointerException whenever it is null, so kind 18 needs snackbar data.
                    val snackbarData = holderArg as SnackbarData?
                    content.b(snackbarData!!, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val render = (flags and 3) != 2
                val impl = composer as Composer
                // Kind 19 passes holder, cast to ArrayList, to the captured k0.c_2 unchanged.
                if (impl.shouldExecute(render, flags and 1)) {
                    if (isTraceInProgress()) {
                        c0.u_2.i("androidx.compose.material.TabRow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabRow.kt:175)")
                    }
                    (capturedArg as k0.c_2).b(holderArg as ArrayList<*>, impl, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                // Kinds 20 to 23, 25, 26 and 28 are moved into private methods. Each of them reads
                // captured and holder from the fields itself and repeats the 0xb skip check.
                return composeWrappedContent(composerArg, changedArg)
            }
            21 -> {
                return composeTitleRow(composerArg, changedArg)
            }
            22 -> {
                return composeBackButtonRow(composerArg, changedArg)
            }
            23 -> {
                return composeReminderSection(composerArg, changedArg)
            }
            24 -> {
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val state = capturedArg as State<Any?>
                if ((flags and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The first argument is true only when the a collection in the state value is not
                // empty. The content lambda from k0.h.d receives the state and the b9.o_2 in
                // holder.
                Tb.n_2.C(!(state.getValue() as b9.a).a.isEmpty(),
                        k0.h.d(-1388830958, J9.p(10, state, holderArg as b9.o_2), composer), composer, 48)
                return unit
            }
            25 -> {
                return composeMenuEntry(composerArg, changedArg)
            }
            26 -> {
                return composeSummaryCard(composerArg, changedArg)
            }
            27 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // Emits T0_2.u with the holder callback only while the e flag of the captured
                // E8.g_2 is true. Otherwise this kind composes nothing.
                if ((capturedArg as E8.g_2).e) {
                    T0_2.u(holderArg as Function0<Any?>, composer, 0)
                }
                return unit
            }
            28 -> {
                return composeIconLabel(composerArg, changedArg)
            }
            else -> {
                // Every kind not listed above, including negative values, falls through to here.
                // It needs both captured and holder to be ib.a values.
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                val option = holderArg as ib.a
                val selectedOption = capturedArg as ib.a
                if ((flags and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The background color is chosen by identity (===). Two distinct but equal option
                // objects are not treated as selected. The height comes from the n value of
                // nb.a.a(composer).
                val background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d_2.f(baseModifier.fillMaxWidth(
                        1.0f), nb.a.a(composer).n), if (selectedOption === option) nb.b_2.B1 else Color.h_2, rectangleShape)
                val gap = nb.a.a(composer).q
                val multiplier = 2f
                // The padding passed to a.m is twice the q value. For example, q 8 gives 16.
                val padded = androidx.compose.foundation.layout.a.m(background, gap * multiplier, 0.0f, 2)
                val arrangement = f_2.c
                val alignment = p0.c_2.k
                val rowPolicy = r0_2.a(arrangement, alignment, composer, 54)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = O0.j_2.f
                c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
                val setLocals = O0.j_2.e
                c0.b_2.A(composer, setLocals, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                val setModifier = O0.j_2.d
                c0.b_2.A(composer, setModifier, materialized)
                // The selected option shows the drawable chat_bottom_bar_content_2a0 at twice q.
                // Any other option calls f_2.d with the base modifier instead. Each branch has its
                // own group key so switching does not reuse the other branch's slots.
                if (option === selectedOption) {
                    impl.startReplaceGroup(1377419975)
                    val checkSize = androidx.compose.foundation.layout.d_2.k(baseModifier, nb.a.a(composer).q * multiplier)
                    W.F0_2.b(G0.c_2.c0(R.drawable.chat_bottom_bar_content_2a0, composer, 8), null, checkSize, nb.b_2.g, composer, 3120, 0)
                    impl.p(false)
                } else {
                    impl.startReplaceGroup(1377801926)
                    f_2.d(composer, baseModifier)
                    impl.p(false)
                }
                // The inner row reuses the node factory and setters of the outer row, with its
                // arrangement built from the r value through k_2.g.
                val innerPolicy = r0_2.a(k_2.g(nb.a.a(composer).r), alignment, composer, 48)
                val innerKeyHash = c0.b_2.s(composer)
                val innerCompositeKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
                val innerLocalMap = impl.currentCompositionLocalMap
                val innerMaterialized = composer.materialize(baseModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, setMeasurePolicy, innerPolicy)
                c0.b_2.A(composer, setLocals, innerLocalMap)
                if (impl.inserting || impl.rememberedValue() != innerCompositeKey) {
                    r1.w_2.v(innerCompositeKey, impl, innerCompositeKey, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, innerMaterialized)
                // The option icon uses the same size as the check mark, twice the q value, so the
                // two icons line up.
                val iconSize = androidx.compose.foundation.layout.d_2.k(baseModifier, nb.a.a(composer).q * multiplier)
                n0.a.d(G0.c_2.c0(option.c, composer, 8), null, iconSize, 0.0f, null, composer, 48, 120)
                val label = F4.f_2.K(option.a, composer)
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                }
                val localTypography: ProvidableCompositionLocal<*> = F2_2.b
                val typography = impl.consume(localTypography) as E2_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val textStyle = typography.h
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.material.MaterialTheme.<get-colors> (MaterialTheme.kt:97)")
                }
                val colors = impl.consume(W.S_2.a) as W.Q_2
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The label uses the h style of the typography with colors.e() as the text color.
                // The style is passed through n0.a.C before drawing.
                D2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.C(TextStyle.a(textStyle, colors.e(), 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214),
                        composer), composer, 0, 0, 65534)
                // The first p(true) closes the inner row and the second closes the outer row,
                // which is the reverse of the order in which they were started.
                impl.p(true)
                impl.p(true)
                return unit
            }
        }
    }

    /**
     * Emits a box around the captured content only when that content is not null. With a null
     * function this method composes nothing and still returns Sb.A_2.a.
     */
    private fun composeWrappedContent(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val content = captured as Function2<Any?, Any?, Any?>?
            if (content != null) {
                val ordinal = (holder as J1_2).ordinal
                var modifier: Modifier = p0.o_2.a
                // The J1_2 ordinal chooses the modifier: 0 keeps the base modifier, 1 applies
                // f_2.k, and any other ordinal throws B7.s_2 before any node is started.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw B7.s_2()
                    }
                    modifier = f_2.k(modifier)
                }
                val boxPolicy = q_2.d(p0.c_2.a, false)
                val keyHash = c0.b_2.s(composer)
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val impl = composer as Composer
                val localMap = impl.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val nodeFactory = O0.j_2.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, O0.j_2.f, boxPolicy)
                c0.b_2.A(composer, O0.j_2.e, localMap)
                val setKeyHash = O0.j_2.g
                if (impl.inserting || impl.rememberedValue() != compositeKey) {
                    r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
                }
                c0.b_2.A(composer, O0.j_2.d, materialized)
                // The content is called with changed flags 0, so it cannot skip on the changed
                // flags this method received.
                content.invoke(composer, 0)
                impl.p(true)
            }
        }
        return Sb.A_2.a
    }

    /**
     * Builds a row with a weighted text column followed by a trailing icon. captured supplies the
     * row modifier and holder the H8.S_2 item.
     */
    private fun composeTitleRow(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = captured as Modifier
            val gap = nb.a.a(composer).q
            val arrangement = i_2(gap, false, null)
            val item = holder as H8.S_2
            val rowPolicy = r0_2.a(arrangement, p0.c_2.j, composer, 0)
            val keyHash = c0.b_2.s(composer)
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val impl = composer as Composer
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = O0.j_2.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
            val setLocals = O0.j_2.e
            c0.b_2.A(composer, setLocals, localMap)
            val setKeyHash = O0.j_2.g
            if (impl.inserting || impl.rememberedValue() != compositeKey) {
                r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b_2.A(composer, setModifier, materialized)
            // The weight is the constant 1.0f, so this check always passes and the error call
            // never runs.
            if (!(1.0f > 0.0)) {
                C.a.a("invalid weight; must be greater than zero")
            }
            // The weight element with fill set to true makes the column take the width left after
            // the icon is measured.
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnGap = nb.a.a(composer).r
            val columnPolicy = y_2.a(i_2(columnGap, false, null), p0.a.c, composer, 0)
            val columnKeyHash = c0.b_2.s(composer)
            val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap = impl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(weightElement)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
            c0.b_2.A(composer, setLocals, columnLocalMap)
            if (impl.inserting || impl.rememberedValue() != columnCompositeKey) {
                r1.w_2.v(columnCompositeKey, impl, columnCompositeKey, setKeyHash)
            }
            c0.b_2.A(composer, setModifier, columnMaterialized)
            val info = item.a
            D2_2.b(F4.f_2.K(info.e, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    n0.a.B(TextStyle.a(H2.h.T(composer).g, H2.h.O(composer).e(), 0L, FontWeight.k, null, 0L, null, null, 0, 0, 0L, null,
                    null, 16777210), composer), composer, 0, 0, 65534)
            // The subtitle is formatted from the f resource of info, with the b value of item as
            // its only argument.
            val subtitle = F4.f_2.L(info.f, arrayOf<Any?>(item.b), composer)
            // Picks nb.b_2.a when H2.h.O(composer).k() is true and nb.b_2.d otherwise. That color
            // and FontWeight.l are handed to pb.p.r with the subtitle.
            val highlightColor = if (H2.h.O(composer).k()) nb.b_2.a else nb.b_2.d
            D2_2.c(pb.p.r(subtitle, w0.s_2(highlightColor), FontWeight.l, 2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                    n0.a.j(TextStyle.a(H2.h.T(composer).l, Color.b(H2.h.O(composer).e(), 0.8f), 0L, FontWeight.g, null, 0L, null, null, 4,
                    0, 0L, null, null, 16744442), composer), composer, 0, 0, 131070)
            // Closes the column, so the icon emitted next becomes the second child of the row and
            // sits after the text.
            impl.p(true)
            val icon = G0.c_2.c0(info.b, composer, 8)
            val iconSize = nb.a.a(composer).m
            n0.a.d(icon, null, androidx.compose.foundation.layout.d_2.k(p0.o_2.a, iconSize), 0.0f, null, composer, 48, 120)
            impl.p(true)
        }
        return Sb.A_2.a
    }

    /**
     * Builds a full-width row with two buttons: one that changes the holder state and one that
     * calls popBackStack on the captured M3.i_2.
     */
    private fun composeBackButtonRow(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Pads the full-width modifier by the t value, then applies d_2.f with the m value.
            val modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a.k(p0.o_2.a.fillMaxWidth(
                    1.0f), nb.a.a(composer).t), nb.a.a(composer).m)
            val gap = nb.a.a(composer).q
            val arrangement = i_2(gap, false, null)
            val navController = captured as M3.i_2
            val state = holder as MutableState<Any?>
            val rowPolicy = r0_2.a(arrangement, p0.c_2.j, composer, 0)
            val keyHash = c0.b_2.s(composer)
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val impl = composer as Composer
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val nodeFactory = O0.j_2.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, O0.j_2.f, rowPolicy)
            c0.b_2.A(composer, O0.j_2.e, localMap)
            val setKeyHash = O0.j_2.g
            if (impl.inserting || impl.rememberedValue() != compositeKey) {
                r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
            }
            c0.b_2.A(composer, O0.j_2.d, materialized)
            val firstLabel = F4.f_2.K(R.string.compose_content_lambda_130, composer)
            impl.startReplaceGroup(-395378763)
            // The click callback is remembered with no key. It keeps the first state instance it
            // was built with, even if a different holder state later arrives.
            var onClick = impl.rememberedValue()
            if (onClick == c0.n_2.a) {
                onClick = Ca.m_2(state, 24)
                impl.updateRememberedValue(onClick)
            }
            val onClickFn = onClick as Function0<Any?>
            impl.p(false)
            H2.h.B(firstLabel, null, false, false, 0L, 0L, 0.0f, onClickFn, composer, 100663680, 250)
            val secondLabel = F4.f_2.K(R.string.compose_content_lambda_175, composer)
            // The function reference is rebuilt on every composition instead of being remembered,
            // so H2.h.u receives a new object each time.
            val popBackStack = A9.c_2(0, navController, M3.i_2::class.java, "popBackStack", "popBackStack()Z", 8, 28)
            if (!(1.0f > 0.0)) {
                C.a.a("invalid weight; must be greater than zero")
            }
            // The weight of 1.0f with fill gives the second button the width left over after the
            // first one.
            H2.h.u(secondLabel, LayoutWeightElement(1.0f, true), false, false, false, null, 0.0f, 0.0f, popBackStack, composer, 384, 248)
            impl.p(true)
        }
        return Sb.A_2.a
    }

    /**
     * Stacks a header and a reminder item in a column. The reminder comes from the holder state
     * and the handler from captured.
     */
    private fun composeReminderSection(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val handler = captured as Z9.g_2
            val reminderState = holder as State<Any?>
            val columnPolicy = y_2.a(k_2.c, p0.c_2.m, composer, 0)
            val keyHash = c0.b_2.s(composer)
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val impl = composer as Composer
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(p0.o_2.a)
            val nodeFactory = O0.j_2.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, O0.j_2.f, columnPolicy)
            c0.b_2.A(composer, O0.j_2.e, localMap)
            val setKeyHash = O0.j_2.g
            if (impl.inserting || impl.rememberedValue() != compositeKey) {
                r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
            }
            c0.b_2.A(composer, O0.j_2.d, materialized)
            // c6.a.F receives B_2.a and a numeric resource id directly, with changed flags 6.
            c6.a.F(B_2.a, 2131886353, composer, 6)
            // A null reminder is replaced by V7.f0_2.emptyReminder(), so c6.a.g always receives a
            // value together with the handler.
            val reminder = reminderState.getValue() as V7.e0_2?
            c6.a.g(reminder ?: V7.f0_2.emptyReminder(), handler, composer, 72)
            impl.p(true)
        }
        return Sb.A_2.a
    }

    /**
     * Composes the entry only when type.e is true. Otherwise nothing is emitted, not even the
     * padding element.
     */
    private fun composeMenuEntry(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        val onAction = holder as I7.u_2
        val entry = captured as w8.d_2
        val type = entry.a
        if ((flags and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else if (type.e) {
            val impl = composer as Composer
            impl.startReplaceGroup(-1723223274)
            var spacing = impl.consume(nb.g_2.b) as E8.b_2?
            if (spacing == null) {
                val defaultSize = SizeClass.SMALL
                spacing = E8.c_2.a
            }
            impl.p(false)
            val topPadding = spacing.q
            // Calls B6.b_2.f with a modifier that adds only the q spacing as top padding.
            B6.b_2.f(androidx.compose.foundation.layout.a.m(p0.o_2.a, 0.0f, topPadding, 1), 0L, 0.0f, 0.0f, 0.0f, composer, 0, 30)
            val ordinal = type.ordinal
            // Ordinals 2, 3 and 4 each have their own title and message. For example, ordinal 3
            // gives compose_content_lambda_3d2 and _3d3, and any other ordinal shows
            // screen_content_lambda_145 for both.
            val titleRes = when (ordinal) {
                2 -> R.string.compose_content_lambda_3cf
                3 -> R.string.compose_content_lambda_3d2
                4 -> R.string.compose_content_lambda_3cc
                else -> R.string.screen_content_lambda_145
            }
            val messageOrdinal = type.ordinal
            val messageRes = when (messageOrdinal) {
                2 -> R.string.compose_content_lambda_3d0
                3 -> R.string.compose_content_lambda_3d3
                4 -> R.string.compose_content_lambda_3cd
                else -> R.string.screen_content_lambda_145
            }
            impl.startReplaceGroup(1137701311)
            // Uses or instead of || so both changed calls always run. Each call checks its own
            // slot in order, and skipping one would shift the slots that later calls read.
            val changed = impl.changed(entry) or impl.changed(onAction)
            var onClick = impl.rememberedValue()
            if (changed || onClick == c0.n_2.a) {
                onClick = G9.e_2(9, entry, onAction)
                impl.updateRememberedValue(onClick)
            }
            val onClickFn = onClick as Function0<Any?>
            impl.p(false)
            ic.a.f(titleRes, messageRes, onClickFn, impl, 0)
        }
        return Sb.A_2.a
    }

    /**
     * Builds a clickable summary row of icon, weighted text column and an optional percentage. The
     * progress comes from the d field of holder.
     */
    private fun composeSummaryCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (changedArg as Number).toInt()
        val summary = holder as w8.c_2
        if ((flags and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = p0.o_2.a
            val fillWidth = modifier.fillMaxSize(1.0f)
            val handler = captured as X9.e_2
            // The click handler Ta.n_2 gets the captured handler and the summary. The padding is t
            // before the content and t times 1.5 after it. For example, t 16 gives 16 and 24.
            val clickable = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.e(fillWidth, false, null,
                    Ta.n_2(22, handler, summary), 15), nb.a.a(composer).t, 0.0f, nb.a.a(composer).t * 1.5f, 0.0f, 10)
            val alignment = p0.c_2.k
            // Row children are spaced by the s value through k_2.g and aligned with p0.c_2.k.
            val rowPolicy = r0_2.a(k_2.g(nb.a.a(composer).s), alignment, composer, 48)
            val keyHash = c0.b_2.s(composer)
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val impl = composer as Composer
            val localMap = impl.currentCompositionLocalMap
            val materialized = composer.materialize(clickable)
            val nodeFactory = O0.j_2.b
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            c0.b_2.A(composer, setMeasurePolicy, rowPolicy)
            val setLocals = O0.j_2.e
            c0.b_2.A(composer, setLocals, localMap)
            val setKeyHash = O0.j_2.g
            if (impl.inserting || impl.rememberedValue() != compositeKey) {
                r1.w_2.v(compositeKey, impl, compositeKey, setKeyHash)
            }
            val setModifier = O0.j_2.d
            c0.b_2.A(composer, setModifier, materialized)
            val model = summary.a
            // The icon for the model is sized to the o value from nb.a.a(composer).
            n0.a.d(G0.c_2.c0(model.c, composer, 8), null, androidx.compose.foundation.layout.d_2.k(modifier, nb.a.a(composer).o), 0.0f, null,
                    composer, 48, 120)
            if (!(1.0f > 0.0)) {
                C.a.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnPolicy = y_2.a(k_2.c, p0.c_2.m, composer, 0)
            val columnKeyHash = c0.b_2.s(composer)
            val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocalMap = impl.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(weightElement)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            c0.b_2.A(composer, setMeasurePolicy, columnPolicy)
            c0.b_2.A(composer, setLocals, columnLocalMap)
            if (impl.inserting || impl.rememberedValue() != columnCompositeKey) {
                r1.w_2.v(columnCompositeKey, impl, columnCompositeKey, setKeyHash)
            }
            c0.b_2.A(composer, setModifier, columnMaterialized)
            // Three texts follow in a column: the e resource at 70 percent alpha, the a resource
            // as title and the b resource at 50 percent alpha, each with its own weight.
            val label = F4.f_2.K(model.e, composer)
            val labelStyle = H2.h.T(composer).i
            val labelWeight = FontWeight.g
            D2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    n0.a.g(TextStyle.a(labelStyle, Color.b(H2.h.O(composer).e(), 0.7f), 0L, labelWeight, null, 0L, null, null, 0, 0, 0L, null,
                    null, 16777210), composer), composer, 0, 3120, 55294)
            val title = F4.f_2.K(model.a, composer)
            val titleStyle = H2.h.T(composer).f
            val titleWeight = FontWeight.k
            D2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    n0.a.v(TextStyle.a(titleStyle, H2.h.O(composer).e(), 0L, titleWeight, null, 0L, null, null, 0, 0, 0L, null, null, 16777210),
                    composer), composer, 0, 3120, 55294)
            val description = F4.f_2.K(model.b, composer)
            val descriptionStyle = H2.h.T(composer).i
            val descriptionWeight = FontWeight.h
            D2_2.b(description, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    n0.a.g(TextStyle.a(descriptionStyle, Color.b(H2.h.O(composer).e(), 0.5f), 0L, descriptionWeight, null, 0L, null, null, 0, 0, 0L, null,
                    null, 16777210), composer), composer, 0, 3120, 55294)
            impl.p(true)
            impl.startReplaceGroup(618776115)
            // toInt() truncates toward zero. For example, 42.7 becomes 42 and 99.9 becomes 99, so
            // only values at least 100 and below 101 count as 100.
            val progress = summary.d.toInt()
            // The percentage is hidden at exactly 0 and 100 after truncation. For example, 0.4 and
            // 100.4 hide it, while 1.0 and 99.9 show it.
            if (progress != 100 && progress != 0) {
                val percentPolicy = r0_2.a(k_2.a, p0.c_2.j, composer, 0)
                val percentKeyHash = c0.b_2.s(composer)
                val percentCompositeKey = (percentKeyHash xor (percentKeyHash ushr 32)).toInt()
                val percentLocalMap = impl.currentCompositionLocalMap
                val percentMaterialized = composer.materialize(modifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                c0.b_2.A(composer, setMeasurePolicy, percentPolicy)
                c0.b_2.A(composer, setLocals, percentLocalMap)
                if (impl.inserting || impl.rememberedValue() != percentCompositeKey) {
                    r1.w_2.v(percentCompositeKey, impl, percentCompositeKey, setKeyHash)
                }
                c0.b_2.A(composer, setModifier, percentMaterialized)
                impl.startReplaceGroup(-1242487186)
                val percentChanged = impl.changed(progress)
                var percentText = impl.rememberedValue()
                // The percentage text is rebuilt whenever the truncated progress changes.
                if (percentChanged || percentText == c0.n_2.a) {
                    percentText = pb.p.X(summary.d.toInt().toString())
                    impl.updateRememberedValue(percentText)
                }
                val percent = percentText as String
                impl.p(false)
                D2_2.b(percent, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.v(TextStyle.a(H2.h.T(composer).f, H2.h.O(composer).e(), 0L, titleWeight, null, 0L, null, null, 0, 0, 0L, null,
                        null, 16777210), composer), composer, 6, 0, 65534)
                // The percent sign is drawn as a separate text, using the title style at 50
                // percent alpha and the description weight.
                D2_2.b("%", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        n0.a.v(TextStyle.a(H2.h.T(composer).f, Color.b(H2.h.O(composer).e(), 0.5f), 0L, descriptionWeight, null, 0L, null, null, 0,
                        0, 0L, null, null, 16777210), composer), composer, 6, 0, 65534)
                impl.p(true)
            }
            // Closes the replace group opened before the progress check. This runs whether or not
            // the percentage row was emitted, so the slots stay balanced.
            impl.p(false)
            impl.p(true)
        }
        return Sb.A_2.a
    }

    /**
     * Passes the captured string, the drawable app_bar_187 and the holder callback to c6.a.l. All
     * other arguments are left at their null, false or zero values.
     */
    private fun composeIconLabel(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            c6.a.l(null, null, null, captured as String, false, false, 0.0f, 0.0f, 0.0f, R.drawable.app_bar_187, null, holder as Function0<Any?>, composer, 0, 0,
                    7159)
        }
        return Sb.A_2.a
    }
}
