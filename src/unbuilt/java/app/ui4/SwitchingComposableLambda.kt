/*
 * Packs the arguments for one of seven composable calls into six untyped slots. When invoked, it
 * casts them back and forwards them to the call picked by variant. The secondary constructors fix
 * variants 0, 2 and 4 and place each named parameter into a slot, and invoke reads the same slots
 * back. A constructor's slot order and its branch's casts must therefore change together. The
 * other variants are built through the primary constructor with their number given directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui4

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.actions.CallbackHolder
import app.ui.actions.ContentCallback
import app.comments.ui.MessageBody
import app.common.FilterHeader
import app.components.composeWrappedContent
import app.compose.actions.DeferredActionRunner
import app.fonts.LayoutComposables
import app.course.Reminder
import app.decor.ContentDecoration
import app.dictation.CurrentWordClickLambda
import app.dictation.DictationActionLambda
import app.dictation.DictationWordState
import app.dictation.showSentenceContent
import app.dictation.showSentenceItem
import app.fetch.NavActionHandler
import app.download.UiActionLambda
import app.enhancement.ShowCategoryList
import app.filter.FilterOption
import app.filter.ScreenLambda
import app.lesson.state.SelectedDictateWord
import app.lesson.state.ShowingDictateSentence
import app.rows.RowCallbacks
import app.text.LabelStyle
import androidx.compose.foundation.layout.ColumnScope
import app.ui6.ShowSection
import app.ui9.ShowItemList
import work.tasks.WorkTaskFunction

/**
 * Lambda that dispatches on a variant number to one of several composable bodies.
 */
class SwitchingComposableLambda(
    val modifier: Any?,
    val content: Any?,
    val text: Any?,
    val state: Any?,
    val callback: Any?,
    val extra: Any?,
    @Suppress("UNUSED_PARAMETER") changedFlags: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    // The decoration is not captured; the body is always composed without one.
    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") decoration: ContentDecoration?,
        shape: Shape,
        style: ContentStyle,
        itemScope: ColumnScope,
        body: ComposableLambda,
        changedFlags: Int,
    ) : this(onClick, modifier, shape, style, itemScope, body, changedFlags, 0)

    /**
     * Stores onFilterClick in the modifier slot and type in the content slot, so slot names do not
     * describe what they hold; branch 2 reads them back from those positions. changedFlags is
     * accepted but not kept.
     */
    constructor(
        type: Reminder,
        title: String,
        style: LabelStyle,
        filterSelected: FilterOption,
        onFilterClick: () -> Unit,
        body: ComposableLambda,
        changedFlags: Int,
    ) : this(onFilterClick, type, title, style, filterSelected, body, changedFlags, 2)

    /**
     * userName stays first, but profileImageModifier goes into the content slot and profileImage,
     * date, commentText and weight each shift one slot along. Branch 4 undoes this mapping.
     */
    constructor(
        userName: String,
        profileImage: String,
        date: String,
        commentText: String,
        weight: LayoutWeightElement,
        profileImageModifier: Modifier,
        changedFlags: Int,
    ) : this(userName, profileImageModifier, profileImage, date, commentText, weight, changedFlags, 4)

    /**
     * The changed argument is not used; each branch passes a fixed value through
     * updateChangedFlags to the call it forwards to. All slots are cast before the call, so a
     * mismatch between variant and stored types throws before anything is composed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val onClick = modifier as () -> Unit
                val itemModifier = content as Modifier
                val shape = text as Shape
                val style = state as ContentStyle
                val itemScope = callback as ColumnScope
                val body = extra as ComposableLambda
                composeWrappedContent(onClick, itemModifier, null, shape, style, itemScope, body, composer, updateChangedFlags(805306369))
            }
            1 -> {
                // Variant 1 forwards its five function slots and the row callbacks to ShowItemList
                // in slot order.
                val list = modifier as () -> Unit
                val showTranslation = content as () -> Unit
                val showingIndex = text as () -> Unit
                val isPlaying = state as () -> Unit
                val lastPlayingRow = callback as () -> Unit
                val rowCallbacks = extra as RowCallbacks
                ShowItemList(list, showTranslation, showingIndex, isPlaying, lastPlayingRow, rowCallbacks, composer, updateChangedFlags(1))
            }
            2 -> {
                // Slots are read in the order the variant-2 constructor filled them, with
                // onFilterClick taken from the first slot.
                val type = content as Reminder
                val title = text as String
                val style = state as LabelStyle
                val filterSelected = callback as FilterOption
                val onFilterClick = modifier as () -> Unit
                val body = extra as ComposableLambda
                FilterHeader(type, title, style, filterSelected, onFilterClick, body, composer, updateChangedFlags(221185))
            }
            3 -> {
                // This argument list is the same one that the fallback branch of
                // BottomSheetContentLambda passes directly to ShowSection.
                val systemSettingLive = modifier as () -> Unit
                val userImage = content as () -> Unit
                val darkModeCallback = text as CallbackHolder
                val contentBox = state as ContentBox
                val navActionHandler = callback as NavActionHandler
                val uiAction = extra as UiActionLambda
                ShowSection(systemSettingLive, userImage, darkModeCallback, contentBox, navActionHandler, uiAction, composer, updateChangedFlags(1))
            }
            4 -> {
                val userName = modifier as String
                val profileImage = text as String
                val date = state as String
                val commentText = callback as String
                val weight = extra as LayoutWeightElement
                val profileImageModifier = content as Modifier
                MessageBody(userName, profileImage, date, commentText, weight, profileImageModifier, composer, updateChangedFlags(1))
            }
            5 -> {
                // Variants 5 and 6 use the primary constructor, and their slots map one to one
                // onto the forwarded call in declaration order.
                val primaryAction = modifier as NavActionHandler
                val enhancementState = content as DeferredActionRunner
                val layout = text as LayoutComposables
                val callbackHolder = state as CallbackHolder
                val task = callback as WorkTaskFunction
                val secondaryAction = extra as NavActionHandler
                ShowCategoryList(primaryAction, enhancementState, layout, callbackHolder, task, secondaryAction, composer, updateChangedFlags(65))
            }
            6 -> {
                val sentence = modifier as ShowingDictateSentence
                val selectedWord = content as SelectedDictateWord
                val screen = text as ScreenLambda
                val action = state as DictationActionLambda
                val contentCallback = callback as ContentCallback
                val wordState = extra as DictationWordState
                showSentenceItem(sentence, selectedWord, screen, action, contentCallback, wordState, composer, updateChangedFlags(65))
            }
            else -> {
                // Every variant above 6, and any negative one, lands here. The list cast is
                // unchecked, so its elements are only type-checked when they are used.
                val onCurrentWordClick = modifier as CurrentWordClickLambda
                val currentWord = content as String
                val challengeButtons = text as List<String>
                val style = state as LabelStyle
                val wordState = callback as DictationWordState
                val selectedWord = extra as SelectedDictateWord
                showSentenceContent(onCurrentWordClick, currentWord, challengeButtons, style, wordState, selectedWord, composer, updateChangedFlags(262657))
            }
        }
    }
}
