/*
 * Renders one item of a lazy list, lazy grid or pager through a single four-argument function
 * object. The caller passes the item scope, the index, the Composer and a changed-bits Int, and
 * the fixed variant field chooses which screen's branch runs. Each branch reads its entry from
 * items at that index, casts primary and secondary to the types that screen needs, and hands the
 * entry and click actions to a row or cell composable. Every branch except variant 11 first builds
 * a dirty mask and then either composes or skips to the group end. The three data fields are set
 * at construction and are only read here.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.quiz.actions
import W.*
import app.theme.*
import M3.*
import c0.*
import w0.*
import Z0.*

import B.r0_2
import androidx.compose.ui.layout.MeasurePolicy
import B.v0_2
import O0.A_2
import O0.j_2
import W.D2_2
import W.F2_2
import androidx.compose.ui.text.TextStyle
import android.content.Context
import banneractions.BannerAction
import banners.Banner
import bannerui.BannerHandler
import androidx.compose.runtime.State
import androidx.compose.runtime.ProvidableCompositionLocal
import c0.W_2
import c0.m0_2
import c0.n_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import c0.u_2
import callbacks.ScreenAction
import cards.CardRows
import choices.Choice
import clips.ClipsViewModel
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.util.Support
import content.Card
import content.Clip
import content.Episode
import content.Lesson
import content.Post
import content.Section
import episodes.EpisodesViewModel
import feed.FeedItemAction
import feed.FeedViewModel
import filters.Level
import filters.Topic
import filterui.FilterRows
import filterui.FilterViewModel
import home.HomeViewModel
import labels.LabelCells
import lessons.LessonsViewModel
import app.lesson.state.DimensionPresets
import app.lesson.state.Dimensions
import model.FeedItem
import app.shiva.chat.k_2
import openers.OpenItemAction
import androidx.compose.ui.Modifier
import picker.WordPickerViewModel
import pickers.ChoiceRows
import pickerstate.WordPickerState
import posts.PostsViewModel
import app.constraints.w_2
import reminderdata.Reminder
import app.reminder.ReminderViewModel
import routing.Navigator
import rows.ContentRows
import rows.FeedRows
import rows.LessonRows
import rows.SectionRows
import rows.SectionStyle
import app.coroutine4.SupportViewModel
import theme.Palette
import theme.ThemeLocals
import vocabulary.VocabularyList
import w0.L_2
import wordgrid.WordGridSingletons
import wordlist.CardEntryClick
import wordlist.ListMode
import wordlist.RowEntryClick
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.ui.Alignment.Vertical
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.materialize
import W.E2_2
import androidx.compose.ui.graphics.Color

/**
 * Item content for lazy lists, grids and pagers; [variant] selects which screen's item is rendered.
 */
class ItemContentLambda(
    @JvmField val items: Any?,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val variant: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    // Renders one entry of a vocabulary list, as a card or as a row depending on the list mode.
    private fun wordListItem(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Every argument arrives as Any?, so a wrong runtime type at any of these casts throws
        // ClassCastException before anything is composed.
        val scope = scopeArg as LazyItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // secondary must be a Function1 here. It is never called in this method, only captured
        // into the remembered click action.
        val onEntryClick = secondary as Function1<*, *>
        var dirty: Int
        // When changed has nothing in mask 6, composer.changed(scope) supplies 4 if the scope
        // differs or 2 if it matches; otherwise the caller's bits are kept. For example, changed =
        // 0 with an unchanged scope gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same step for the index in mask 0x30: 32 if composer.changed(index) is true, 16 if not.
        // Continuing the example, an unchanged index makes dirty = 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // shouldRender is false only when dirty has 2, 16 and 128 set and 1 clear. With dirty =
        // 18, 18 and 0x93 is 18, so it renders. 128 is never added here, so a skip needs it
        // already in changed; changed = 146 keeps dirty = 146 and skips. The value 4 lies outside
        // 0x93 and does not force rendering by itself.
        val shouldRender = (dirty and 0x93) != 146
        // The lowest bit of dirty goes to shouldExecute together with shouldRender.
        val skipFlag = dirty and 1
        val impl = composer as Composer
        // When shouldExecute returns false, skipToGroupEnd in the else branch keeps what was
        // composed for this index last time.
        if (impl.shouldExecute(shouldRender, skipFlag)) {
            // The label string goes to u_2.i only while isTraceInProgress() is true. The matching traceEventEnd() below
            // sits under the same check.
            if (isTraceInProgress()) {
                u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            // The index is not range-checked. An index outside items throws
            // IndexOutOfBoundsException, and an element that is not a VocabularyList.Entry throws
            // ClassCastException.
            val entry = (items as List<*>)[index] as VocabularyList.Entry
            // Each startReplaceGroup in this method has a later p(false): one pair around the
            // whole entry, one per mode branch, and one around the remembered click action, taken
            // in reverse order.
            impl.startReplaceGroup(2001552652)
            val ordinal = (primary as ListMode).ordinal
            // rememberedValue is compared by identity with n_2.a, held as empty. A match is
            // treated as a slot with no action stored yet.
            val empty: W_2 = n_2.a
            // Ordinal 0 takes the else branch below, with k_2.a and CardEntryClick. Ordinal 1
            // takes this branch, with k_2.b and RowEntryClick.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // For any other ordinal, whatever A_2.o returns for this group key and
                    // composer is thrown. The mode must therefore have ordinal 0 or 1.
                    throw A_2.o(618755543, impl, false)
                }
                impl.startReplaceGroup(618761357)
                val word = entry.word
                val translate = entry.translate
                impl.startReplaceGroup(618762969)
                // The action is rebuilt only when onEntryClick or entry changed, or when nothing
                // is stored yet. Otherwise the same RowEntryClick instance is reused. The
                // non-short-circuit or makes both changed calls run on every pass.
                val invalid = impl.changed(onEntryClick) or impl.changed(entry)
                var action = impl.rememberedValue()
                if (invalid || action === empty) {
                    action = RowEntryClick(onEntryClick, entry)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                impl.p(false)
                // The remembered action reaches k_2.b as a Function0, alongside the entry's word
                // and translate.
                k_2.b(word, translate, onClick, impl, 0)
                impl.p(false)
            } else {
                impl.startReplaceGroup(618756589)
                val word = entry.word
                val translate = entry.translate
                impl.startReplaceGroup(618758201)
                // Same reuse rule as the row branch, except that the stored action is a
                // CardEntryClick.
                val invalid = impl.changed(onEntryClick) or impl.changed(entry)
                var action = impl.rememberedValue()
                if (invalid || action === empty) {
                    action = CardEntryClick(onEntryClick, entry)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                impl.p(false)
                // The card form gets the same three values as the row form; only the composable
                // and the action class differ.
                k_2.a(word, translate, onClick, impl, 0)
                impl.p(false)
            }
            // This p(false) goes with the startReplaceGroup(2001552652) opened before the mode
            // switch.
            impl.p(false)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on variant and returns Unit after composing or skipping one item. The element
     * types read from items are: 0 Choice from an Array, 1 Topic, 2 Level, 3 Support, 4 String in
     * a grid, 5 Word in a grid, 6 Section, 7 Lesson, 8 FeedItem, 9 Reminder, 10 Card, 11 Banner in
     * a pager, 12 Post, 13 Episode, and 14 a vocabulary entry. Any other variant value falls into
     * the Clip branch instead of failing.
     */
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // This Modifier is the starting point for the modifiers built in variants 5 and 8.
        val modifier: Modifier = p0.o_2.a
        // Shared by every remembered-action check below. A stored value identical to this one
        // causes a new action to be built.
        val empty: W_2 = n_2.a
        // Only the default Clip branch uses this, and it equals the literal 2 used by the other
        // branches.
        val unchangedFlag = 2
        when (variant) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This cast runs before the dirty check, as do those in variants 1, 2, 8 and 9, so
                // a wrong type throws even on a pass that would skip.
                val onSelect = secondary as Function1<*, *>
                var dirty: Int
                // Same dirty-mask steps as wordListItem: the scope adds 4 or 2, and the index adds
                // 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:250)")
                    }
                    // Only this branch reads items as an Array. A List here throws
                    // ClassCastException.
                    val choice = (items as Array<*>)[index] as Choice
                    impl.startReplaceGroup(-2095402522)
                    // Selection compares by identity, so a Choice equal to primary but held as a
                    // different instance is not selected. A null primary selects nothing.
                    val selected = choice === (primary as Choice?)
                    impl.startReplaceGroup(-1314517822)
                    // The ItemAction built with 0, onSelect and choice is rebuilt only when either
                    // input changed or nothing is stored. Otherwise choiceRow receives the same
                    // instance as on the previous pass.
                    val invalid = impl.changed(onSelect) or impl.changed(choice)
                    var action = impl.rememberedValue()
                    if (invalid || action === empty) {
                        action = ItemAction(0, onSelect, choice)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    impl.p(false)
                    // The inner action group is paired with the p(false) before this call. The
                    // outer -2095402522 group is paired with the one after it.
                    ChoiceRows.choiceRow(choice, selected, onClick, impl, 0)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // secondary must be a FilterViewModel. It is captured into an ItemAction built
                // with 1.
                val filterViewModel = secondary as FilterViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Topics come from a List, unlike the Array used for choices.
                    val topic = (items as List<*>)[index] as Topic
                    impl.startReplaceGroup(-1116740686)
                    // Identity comparison again. A null primary means no topic is shown as
                    // selected.
                    val selected = topic === (primary as Topic?)
                    impl.startReplaceGroup(-1975685272)
                    // The action is rebuilt only when the view model or the topic changed, or when
                    // no action is stored yet.
                    val invalid = impl.changed(filterViewModel) or impl.changed(topic)
                    var action = impl.rememberedValue()
                    if (invalid || action === empty) {
                        action = ItemAction(1, filterViewModel, topic)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    impl.p(false)
                    FilterRows.topicRow(topic, selected, onClick, impl, 0)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val filterViewModel = secondary as FilterViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Levels follow the topic branch step for step, with ItemAction built with 2
                    // and FilterRows.levelRow.
                    val level = (items as List<*>)[index] as Level
                    impl.startReplaceGroup(638899023)
                    val selected = level === (primary as Level?)
                    impl.startReplaceGroup(-1919051733)
                    // Same reuse rule as topics: the remembered ItemAction stays while
                    // filterViewModel and level are unchanged.
                    val invalid = impl.changed(filterViewModel) or impl.changed(level)
                    var action = impl.rememberedValue()
                    if (invalid || action === empty) {
                        action = ItemAction(2, filterViewModel, level)
                        impl.updateRememberedValue(action)
                    }
                    val onClick = action as Function0<*>
                    impl.p(false)
                    FilterRows.levelRow(level, selected, onClick, impl, 0)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // primary and secondary are cast only inside the render path here, so a
                    // skipped pass never checks their types.
                    val support = (items as List<*>)[index] as Support
                    impl.startReplaceGroup(-1030817256)
                    // The ScreenAction built with 5, the SupportViewModel and the Context is
                    // created anew on every execution, not remembered.
                    ContentRows.supportRow(
                        null, 0.0f, false, support,
                        ScreenAction(5, primary as SupportViewModel, secondary as Context), impl, 0, 7
                    )
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Grid branch: the scope must be a LazyGridItemScope, and a LazyItemScope throws
                // here.
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
                    }
                    // Each grid element must be a String. It serves both as the label and as the
                    // value compared with primary.
                    val label = (items as List<*>)[index] as String
                    impl.startReplaceGroup(2114991260)
                    // Selection uses ==, so an equal String counts even when it is another
                    // instance, unlike the identity checks in variants 0 to 2. secondary is passed
                    // on as N3.t_2 without other use.
                    LabelCells.labelCell(label, label == (primary as String?), secondary as N3.t_2, impl, 0)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = scopeArg as LazyGridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
                    }
                    // Each element must be a Word. The == comparison below decides whether this
                    // cell is selected.
                    val word = (items as List<*>)[index] as Word
                    impl.startReplaceGroup(-932086644)
                    // primary must be a WordPickerState. A null selectedWord matches no word from
                    // the list.
                    val isSelected = (primary as WordPickerState).selectedWord == word
                    impl.startReplaceGroup(-1723223274)
                    val localDimensions: ProvidableCompositionLocal<*> = ThemeLocals.localDimensions
                    // When the dimensions local yields null, DimensionPresets.small is used, so
                    // itemHeight always has a value.
                    var dimensions = impl.consume(localDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.small
                    }
                    impl.p(false)
                    val sized = androidx.compose.foundation.layout.d_2.f(modifier, dimensions.itemHeight)
                    val shape: RoundedCornerShape = J.g_2.a
                    // Only the selected word chains the n1.c_2.G part built from Palette.accent
                    // and the shape, wrapped with 2.0f. Unselected words chain the plain modifier
                    // instead.
                    val bordered = k_2.w(sized, shape)
                        .then(if (isSelected) androidx.compose.foundation.layout.a.k(n1.c_2.G(1, Palette.accent, modifier, shape), 2.0f) else modifier)
                    val tint = Color.b
                    // The ItemAction built with 5, the WordPickerViewModel and this word is
                    // created on every execution, with no remembered slot, unlike variants 0 to 2.
                    val clickable = androidx.compose.foundation.a.e(
                        androidx.compose.foundation.a.b(bordered, Color.b(tint, 0.05f), L_2.a_5),
                        false, null, ItemAction(5, secondary as WordPickerViewModel, word), 15
                    )
                    impl.startReplaceGroup(-1723223274)
                    // The same local is read a second time, with the same small fallback, to take
                    // mediumSpacing for the padding.
                    var rowDimensions = impl.consume(localDimensions) as Dimensions?
                    if (rowDimensions == null) {
                        rowDimensions = DimensionPresets.small
                    }
                    impl.p(false)
                    val padded = androidx.compose.foundation.layout.a.m(clickable, rowDimensions.mediumSpacing, 0.0f, 2)
                    val alignment: Vertical = p0.c_2.k
                    // The measure policy is built from B.k_2.e and this alignment before the node
                    // exists, because it is stored on the node right after creation.
                    val measurePolicy: MeasurePolicy = r0_2.a(B.k_2.e, alignment, impl, 54)
                    val keyHash = c0.b_2.s(impl)
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap: CompositionLocalMap = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(padded)
                    val factory: O0.i_2 = j_2.b
                    // A new node is created through factory only while the composer is inserting.
                    // On later passes useNode reuses the existing node, and the c0.b_2.A calls
                    // below run against it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    c0.b_2.A(impl, j_2.f, measurePolicy)
                    c0.b_2.A(impl, j_2.e, localMap)
                    val setCompositeKey: O0.h = j_2.g
                    // w_2.v runs on first insertion or when the stored value differs from
                    // compositeKey, so an unchanged key costs only the comparison.
                    if (impl.inserting || impl.rememberedValue() != compositeKey) {
                        w_2.v(compositeKey, impl, compositeKey, setCompositeKey)
                    }
                    // The modifier materialized from padded is applied after the measure policy,
                    // the local map and the key.
                    c0.b_2.A(impl, j_2.d, materialized)
                    val indicator: k0.c_2 = WordGridSingletons.selectedIndicator
                    // isSelected is passed together with WordGridSingletons.selectedIndicator, so
                    // that call sees each change of selection.
                    androidx.compose.animation.b_2.c(v0_2.a_5, isSelected, null, null, null, null, indicator, impl, 1572870, 30)
                    val mainTranslate = word.mainTranslate
                    // A word with a null mainTranslate shows an empty string rather than failing.
                    val text = mainTranslate ?: ""
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.material.MaterialTheme.<get-typography> (MaterialTheme.kt:105)")
                    }
                    // The value of F2_2.b must be an E2_2. Its g field feeds the TextStyle below.
                    val typography = impl.consume(F2_2.b) as E2_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style: TextStyle = n0.a.B(
                        TextStyle.a(typography.g, tint, 0L, null, null, 0L, null, null, 0, 0, 0L, null, null, 16777214),
                        impl
                    )
                    // A selected word is limited to 1 line. Any other word may use up to
                    // Int.MAX_VALUE lines.
                    val maxLines = if (isSelected) 1 else Int.MAX_VALUE
                    D2_2.b(text, null, 0L, 0L, null, null, 0L, androidx.compose.ui.text.style.TextAlign.Center, 0L, 2, false, maxLines, 0, style, impl, 0, 48, 54782)
                    // p(true) follows the node begun with startReusableNode. The p(false) on the
                    // next line goes with the -932086644 group.
                    impl.p(true)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Sections pass straight through: primary as SectionStyle, secondary as
                    // Function1.
                    val section = (items as List<*>)[index] as Section
                    impl.startReplaceGroup(-54015714)
                    SectionRows.sectionRow(section, primary as SectionStyle, secondary as Function1<*, *>, impl, 8)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, dirty and 1)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Each element must be a Lesson. The view model and the navigator come from
                    // primary and secondary.
                    val lesson = (items as List<*>)[index] as Lesson
                    impl.startReplaceGroup(63946379)
                    // The ScreenAction built with 9 bundles the LessonsViewModel and the
                    // Navigator, and it is created on every execution.
                    LessonRows.lessonRow(lesson, ScreenAction(9, primary as LessonsViewModel, secondary as Navigator), impl, 8)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Cast before the dirty check, so a non-FeedViewModel primary throws even when the
                // item would be skipped.
                val feedViewModel = primary as FeedViewModel
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Each element must be a FeedItem. Its type ordinal decides which row
                    // composes.
                    val item = (items as List<*>)[index] as FeedItem
                    impl.startReplaceGroup(-1920471438)
                    // Ordinal 8 gives optionRow, 9 staticRow after smallSpacing, 10
                    // dismissibleRow, 11 compactRow, and any other value defaultRow. Each branch
                    // opens its own group key, so a changed type replaces the composed row.
                    when (item.type.ordinal) {
                        8 -> {
                            impl.startReplaceGroup(-1920247805)
                            impl.startReplaceGroup(630794312)
                            val invalid = impl.changed(feedViewModel) or impl.changed(item)
                            var action = impl.rememberedValue()
                            if (invalid || action === empty) {
                                // FeedItemAction is built with 0 here and with 1, 2 and 3 in the
                                // other branches. It is reused while feedViewModel and item stay
                                // the same.
                                action = FeedItemAction(feedViewModel, item, 0)
                                impl.updateRememberedValue(action)
                            }
                            val onAction = action as Function1<*, *>
                            impl.p(false)
                            FeedRows.optionRow(item, onAction, impl, 0)
                            impl.p(false)
                        }
                        9 -> {
                            impl.startReplaceGroup(-1920440501)
                            impl.startReplaceGroup(-1723223274)
                            var dimensions = impl.consume(ThemeLocals.localDimensions) as Dimensions?
                            if (dimensions == null) {
                                dimensions = DimensionPresets.small
                            }
                            impl.p(false)
                            // Only the static row gets a leading B.f_2.d call sized from
                            // smallSpacing, with the same fallback to DimensionPresets.small.
                            B.f_2.d(impl, androidx.compose.foundation.layout.d_2.f(modifier, dimensions.smallSpacing))
                            // The static row receives no action, so nothing is remembered in this
                            // branch.
                            FeedRows.staticRow(item, impl, 0)
                            impl.p(false)
                        }
                        10 -> {
                            impl.startReplaceGroup(-1920040105)
                            impl.startReplaceGroup(630803257)
                            val invalid = impl.changed(feedViewModel) or impl.changed(item)
                            var action = impl.rememberedValue()
                            if (invalid || action === empty) {
                                action = FeedItemAction(feedViewModel, item, 1)
                                impl.updateRememberedValue(action)
                            }
                            val onAction = action as Function1<*, *>
                            impl.p(false)
                            // Only the dismissible row also receives secondary, cast to Function0,
                            // so secondary must have that type whenever such an item is shown.
                            FeedRows.dismissibleRow(item, onAction, secondary as Function0<*>, impl, 0)
                            impl.p(false)
                        }
                        11 -> {
                            impl.startReplaceGroup(-1919725517)
                            impl.startReplaceGroup(630813369)
                            val invalid = impl.changed(feedViewModel) or impl.changed(item)
                            var action = impl.rememberedValue()
                            if (invalid || action === empty) {
                                action = FeedItemAction(feedViewModel, item, 2)
                                impl.updateRememberedValue(action)
                            }
                            val onAction = action as Function1<*, *>
                            impl.p(false)
                            FeedRows.compactRow(item, onAction, impl, 0)
                            impl.p(false)
                        }
                        else -> {
                            impl.startReplaceGroup(-1919500829)
                            impl.startReplaceGroup(630818501)
                            val invalid = impl.changed(feedViewModel) or impl.changed(item)
                            var action = impl.rememberedValue()
                            if (invalid || action === empty) {
                                action = FeedItemAction(feedViewModel, item, 3)
                                impl.updateRememberedValue(action)
                            }
                            val onAction = action as Function1<*, *>
                            impl.p(false)
                            FeedRows.defaultRow(item, onAction, impl, 0)
                            impl.p(false)
                        }
                    }
                    // After whichever row was chosen, mediumSpacing goes to B.f_2.d, so every feed
                    // item ends with that call regardless of its type.
                    impl.startReplaceGroup(-1723223274)
                    var dimensions = impl.consume(ThemeLocals.localDimensions) as Dimensions?
                    if (dimensions == null) {
                        dimensions = DimensionPresets.small
                    }
                    impl.p(false)
                    B.f_2.d(impl, androidx.compose.foundation.layout.d_2.f(modifier, dimensions.mediumSpacing))
                    // Goes with the -1920471438 group opened before the type switch.
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Both fields are cast before the dirty check: secondary as ReminderViewModel and
                // primary as a State.
                val reminderViewModel = secondary as ReminderViewModel
                val state = primary as State<Any?>
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Each element must be a Reminder. Its id keys the movable group below.
                    val reminder = (items as List<*>)[index] as Reminder
                    impl.startReplaceGroup(-1830534454)
                    // The movable group keyed on reminder.id lets the three remembered slots below
                    // follow the reminder by id rather than by position when the list is
                    // reordered.
                    impl.startMovableGroup(-474691495, reminder.id)
                    impl.startReplaceGroup(-474688458)
                    // m0_2(reminder, 2) depends only on the reminder, so only changed(reminder) is
                    // checked for it.
                    val reminderChanged = impl.changed(reminder)
                    var itemLambda = impl.rememberedValue()
                    if (reminderChanged || itemLambda === empty) {
                        itemLambda = m0_2(reminder, 2)
                        impl.updateRememberedValue(itemLambda)
                    }
                    val itemAction = itemLambda as Function0<*>
                    impl.p(false)
                    impl.startReplaceGroup(-474686762)
                    // The ItemAction built with 12 pairs the reminder with the State, and it is
                    // rebuilt when either one changes.
                    val stateChanged = impl.changed(reminder) or impl.changed(state)
                    var stateLambda = impl.rememberedValue()
                    if (stateChanged || stateLambda === empty) {
                        stateLambda = ItemAction(12, reminder, state)
                        impl.updateRememberedValue(stateLambda)
                    }
                    val stateAction = stateLambda as Function0<*>
                    impl.p(false)
                    impl.startReplaceGroup(-474684289)
                    val viewModelChanged = impl.changed(reminderViewModel) or impl.changed(reminder)
                    var viewModelLambda = impl.rememberedValue()
                    if (viewModelChanged || viewModelLambda === empty) {
                        // The ItemAction built with 13 pairs the view model with the reminder, and
                        // it is rebuilt when either one changes.
                        viewModelLambda = ItemAction(13, reminderViewModel, reminder)
                        impl.updateRememberedValue(viewModelLambda)
                    }
                    val viewModelAction = viewModelLambda as Function0<*>
                    impl.p(false)
                    // All three actions go to n1.c_2.A. The reminder reaches it only through them.
                    n1.c_2.A(itemAction, stateAction, viewModelAction, impl, 0)
                    // These two p(false) calls go with the movable group and then the -1830534454
                    // group, innermost first.
                    impl.p(false)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val card = (items as List<*>)[index] as Card
                    impl.startReplaceGroup(728380930)
                    // primary passes through as a Function0. The ItemAction built with 15 and
                    // m0_2(card, 3) are both created on every execution.
                    CardRows.cardRow(m0_2(card, 3), primary as Function0<*>, ItemAction(15, secondary as HomeViewModel, card), impl, 0)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Pager branch: it has no dirty check and no group, so it composes on every call.
                // The changed argument is converted but not used.
                scopeArg as PagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // getOrNull makes an out-of-range index render nothing, and the cast also lets a
                // null element render nothing. items must be an ArrayList, not just any List.
                val banner = (items as ArrayList<*>).getOrNull(index) as Banner?
                if (banner != null) {
                    val homeViewModel = primary as HomeViewModel
                    // Two BannerActions are built on each call: one with 28 around the
                    // HomeViewModel and one with 29 around the BannerHandler, each with this
                    // banner.
                    val openAction = BannerAction(28, homeViewModel, banner)
                    val handler = secondary as BannerHandler
                    n1.c_2.w(banner, openAction, BannerAction(29, handler, banner), composer, 8)
                }
                return Unit
            }
            12 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val post = (items as List<*>)[index] as Post
                    impl.startReplaceGroup(455574878)
                    // OpenItemAction gets the PostsViewModel, the post, secondary as M3.i_2 and 2.
                    // Episodes and clips use 3 and 4 in the same position.
                    ContentRows.postRow(post, OpenItemAction(primary as PostsViewModel, post, secondary as M3.i_2, 2), impl, 56)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val episode = (items as List<*>)[index] as Episode
                    impl.startReplaceGroup(801949167)
                    // Same shape as the post branch, with EpisodesViewModel and 3.
                    ContentRows.episodeRow(episode, OpenItemAction(primary as EpisodesViewModel, episode, secondary as M3.i_2, 3), impl, 56)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 14 hands all four raw arguments to wordListItem, which does its own casts
            // and dirty check.
            14 -> return wordListItem(scopeArg, indexArg, composerArg, changedArg)
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(scope)) 4 else unchangedFlag)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                val shouldRender = (dirty and 0x93) != 146
                val skipFlag = dirty and 1
                val impl = composer as Composer
                if (impl.shouldExecute(shouldRender, skipFlag)) {
                    if (isTraceInProgress()) {
                        u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // Any variant above 14 or below 0 lands here, so items must hold Clip values
                    // in that case.
                    val clip = (items as List<*>)[index] as Clip
                    impl.startReplaceGroup(1880465672)
                    // OpenItemAction gets the ClipsViewModel, the clip, secondary as M3.i_2 and 4,
                    // and it is built on every execution.
                    ContentRows.clipRow(clip, OpenItemAction(primary as ClipsViewModel, clip, secondary as M3.i_2, 4), impl, 56)
                    impl.p(false)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
