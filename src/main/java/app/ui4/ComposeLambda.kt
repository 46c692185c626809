/*
 * Holds the arguments of one of ten composable calls in four untyped slots, plus a kind tag and
 * changed bits, so that one Function2 type can make any of those calls again when given a
 * composer. Each constructor fills the slots in the order that its kind's invoke branch casts them
 * back. A slot that holds the wrong type for its kind fails in invoke with a ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.ui4

import G.b_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import api.model.Style
import app.comments.ui.CommentsUiKt
import app.game.screen.GameComposables
import app.ladder2.CursorPosition
import app.quiz.actions.ActionRunner
import app.shiva.navigation.LambdaDispatcher
import app.shiva.chat.AppHelpers
import app.ui6.ComposeHelpers
import app.ui6.ComposeHelpersKt
import app.ui.compose4.ContentUiKt
import com.melritia.shiva.model.content.Word
import courses.CourseListUi
import styles.StyledTexts

// Recomposes the composable selected by kind with the held arguments.
class ComposeLambda : Function2<Any?, Any?, Any?> {
    /**
     * Cases 0 to 8 each have their own branch. Any other value, including the 9 set by the
     * seven-parameter constructor, reaches the else branch.
     */
    @JvmField val kind: Int
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val changed: Int
    /**
     * Stays 0 unless the kind-9 constructor sets it, and only the else branch reads it.
     */
    private var changedFlags: Int = 0

    /**
     * Fixes kind 1 and stores the word, string, click handler and modifier in third, fourth, first
     * and second. That is the order in which branch 1 casts them back for wordItem.
     */
    constructor(
        word: Word,
        challengeWordTranslates: String,
        onClick: Function0<*>,
        modifier: Modifier,
        changed: Int
    ) {
        this.kind = 1
        this.third = word
        this.fourth = challengeWordTranslates
        this.first = onClick
        this.second = modifier
        this.changed = changed
    }

    /**
     * changedArg is never read, because the bits come from the fields. Most branches OR the stored
     * bits with 1 before updateChangedFlags. This sets bit 0, which Compose's changed encoding
     * uses to make the callee run instead of skipping. For example, a stored 0b110 goes in as
     * 0b111.
     */
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                DropdownMenus.dropdownMenuItem(
                    first as Function0<*>,
                    second as Modifier,
                    third as PaddingValues,
                    fourth as ComposableLambdaImpl,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            1 -> {
                ContentUiKt.wordItem(
                    third as Word,
                    fourth as String,
                    first as Function0<*>,
                    second as Modifier,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            2 -> {
                StyledTexts.styledText(
                    first as Style,
                    third as String?,
                    fourth as String?,
                    second as Modifier,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            3 -> {
                GameComposables.achievementCursor(
                    second as CursorPosition,
                    third as b_2,
                    first as Function0<*>,
                    fourth as Function0<*>,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            4 -> {
                ComposeHelpersKt.pagerContent(
                    first as PagerState,
                    third as LambdaDispatcher,
                    fourth as ComposableLambdaImpl,
                    second as Modifier,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            5 -> {
                ComposeHelpers.directionalText(
                    first as String,
                    third as String,
                    fourth as TextStyle,
                    second as Modifier,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            // Here the OR with 1 comes after updateChangedFlags, so bit 0 is set on the converted
            // value. The held lambda takes first, second and third as its own arguments.
            6 -> {
                (fourth as ComposableLambdaImpl).invoke(
                    first,
                    second,
                    third,
                    composer as Composer,
                    updateChangedFlags(changed) or 1
                )
            }
            7 -> {
                CommentsUiKt.commentItem(
                    first as String,
                    second as String,
                    third as String,
                    fourth as LayoutWeightElement,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            8 -> {
                CourseListUi.courseList(
                    second as LazyListState,
                    third as List<*>,
                    first as Function0<*>,
                    fourth as LambdaDispatcher,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // The stored changed value is passed as an ordinary argument here, and the
                // recompose bits come from changedFlags instead.
                AppHelpers.moreItemsRow(
                    second as List<*>,
                    changed,
                    third as LayoutWeightElement,
                    fourth as ActionRunner,
                    first as Function0<*>,
                    composer as Composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
        // Function2 needs a return value, so each branch ends here with Unit.
        return Unit
    }

    /**
     * The slot order fits branches that read second, third, first and fourth, such as kind 3 with
     * its cursor position and two Function0 callbacks.
     */
    constructor(
        second: Any?,
        third: Any?,
        first: Function0<*>,
        fourth: Function<*>,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Stores each slot under its own name, so the caller must pick a kind whose casts match what
     * it passes.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Puts the Modifier in second, which matches the branches that cast second to Modifier, such
     * as kinds 2, 4 and 5.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        modifier: Modifier,
        changed: Int,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = modifier
        this.changed = changed
    }

    /**
     * No case matches 9, so invoke sends this form to the else branch for moreItemsRow. It is the
     * only constructor that sets changedFlags.
     */
    constructor(
        moreItems: List<*>,
        changed: Int,
        weight: LayoutWeightElement,
        actionRunner: ActionRunner,
        borderColor: Function0<*>,
        fraction: Float,
        changedFlags: Int
    ) {
        this.kind = 9
        this.second = moreItems
        this.changed = changed
        this.third = weight
        this.fourth = actionRunner
        this.first = borderColor
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 6 and keeps the content lambda in fourth.
     */
    constructor(
        content: ComposableLambdaImpl,
        first: Any?,
        second: Any?,
        third: Any?,
        changed: Int
    ) {
        this.kind = 6
        this.fourth = content
        this.first = first
        this.second = second
        this.third = third
        this.changed = changed
    }
}
