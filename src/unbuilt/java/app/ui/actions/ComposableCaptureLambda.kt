/*
 * Stores four arguments and a selector, and Compose calls invoke with the current Composer to
 * restart a scope. invoke then calls one of 24 composables, casting the stored arguments back to
 * that composable's parameter types. Which composable runs depends only on the selector given at
 * construction: selectors 0 to 22 each pick one branch, and every other value reaches the final
 * branch. Each branch passes a fixed constant through updateChangedFlags as its change flags. The
 * file-level suppression lets this file reference declarations that are not normally visible to
 * it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.answer.AnswerListener
import app.jaldatec.CallableReference
import app.challenge.ui.showQuestionPrompt
import app.compose.util.GradientBrushBox
import app.course.ChallengeState
import app.course.Reminder
import app.dialog.DialogHost
import app.dictation.FeedbackAction
import app.dictation.showFeedbackText
import app.fetch.NavActionHandler
import app.game.screen.PageActions
import app.game.screen.WordActions
import app.game.screen.threeSectionLayout
import app.game.screen.titleSection
import app.gradient.GradientSpec
import app.indicator.IndicatorStyle
import app.item.ItemActions
import app.item.ItemListActions
import app.ladder2.LadderChallengeAnswer
import app.list.ListCallbacks
import app.pager.PagerItemActions
import app.pages.PageCallback
import app.reminder.ReminderCallback
import app.schedule.ScheduleState
import app.sound.SoundViewModel
import app.store.StoreViewModel
import app.style.SectionStyle
import app.ui.common.MaterialThemeWrapper
import app.ui.common.OptionList
import app.ui.common2.ItemRow
import app.ui.common2.ScrollableList
import app.ui.compose4.coloredSection
import app.ui.compose4.contentSection
import app.ui.composables.ProgressBarWithLabel
import app.ui6.ItemList
import app.ui6.MessageBubble
import app.ui6.PaymentMethodList
import app.ui6.ReminderRow
import app.ui6.SnackbarType
import app.ui6.renderAnimatedItem
import app.ui6.renderPagerList
import app.ui6.renderSwipeDismiss
import app.ui6.showLanguageSelector
import app.ui6.showRatingBar
import app.ui6.showStateContent
import app.ui7.CurrentPageState
import app.vault.VaultConfig
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.ConversationRow
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.material.Colors
import androidx.compose.material.Typography

// Restart lambda shared by several composables: [selector] picks which one is
// invoked again with the captured arguments and the updated change flags.
class ComposableCaptureLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val fourthArg: Any?,
    extra: Int,
    private val selector: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Builds the sound settings case by storing the view model, the two dispatchers and the sound
     * view model in the order branch 0 casts them, and it fixes the selector at 0.
     */
    constructor(
        viewModel: NavActionHandler,
        snackbarDispatcher: CallableReference,
        navActionDispatcher: CallableReference,
        soundViewModel: SoundViewModel,
        tag: ActionTag?,
        extra: Int,
    ) : this(viewModel, snackbarDispatcher, navActionDispatcher, soundViewModel, extra, 0)

    /**
     * Casts to function types check only the arity, and casts to generic types such as
     * StateFlow<Any?> check only the class, hence the suppression. A lambda or flow with the wrong
     * inner types fails later, when its value is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // A stored value of the wrong class makes its branch throw ClassCastException at
        // recomposition, not when this object is built. The argument order at construction must
        // therefore match the branch for the chosen selector.
        when (selector) {
            // p1 is passed on unchanged, so the composable runs in the Composer that asked for the
            // restart.
            0 -> SoundSettingsScreen(
                firstArg as NavActionHandler,
                secondArg as CallableReference,
                thirdArg as CallableReference,
                fourthArg as SoundViewModel,
                p1,
                updateChangedFlags(4097),
            )
            1 -> F.C_2.a(
                firstArg as () -> Unit,
                secondArg as Modifier,
                thirdArg as F.K_2,
                fourthArg as F.z_2,
                p1,
                updateChangedFlags(1),
            )
            2 -> coloredSection(
                firstArg as SectionStyle,
                secondArg as SectionStyle,
                thirdArg as SectionStyle,
                fourthArg as () -> Any?,
                p1,
                updateChangedFlags(1),
            )
            // Branches 3, 5 and 12 cast the four values to the same types, so one set of captured
            // arguments fits any of them. They differ only in the composable called and the flag
            // constant.
            3 -> ScrollableList(
                firstArg as List<*>,
                secondArg as List<*>,
                thirdArg as StoreViewModel,
                fourthArg as K.o0,
                p1,
                updateChangedFlags(585),
            )
            4 -> ProgressBarWithLabel(
                firstArg as N3.t_2,
                secondArg as N3.t_2,
                thirdArg as VaultConfig,
                fourthArg as (Any?) -> Unit,
                p1,
                updateChangedFlags(1),
            )
            5 -> OptionList(
                firstArg as List<*>,
                secondArg as List<*>,
                thirdArg as StoreViewModel,
                fourthArg as K.o0,
                p1,
                updateChangedFlags(521),
            )
            6 -> MaterialThemeWrapper(
                firstArg as Colors,
                secondArg as Typography,
                thirdArg as W.m1_2,
                fourthArg as k0.c_2,
                p1,
                updateChangedFlags(385),
            )
            7 -> contentSection(
                firstArg as LadderChallengeAnswer,
                secondArg as Modifier,
                thirdArg as List<*>,
                fourthArg as AnswerListener,
                p1,
                updateChangedFlags(521),
            )
            // secondArg and thirdArg are cast to non-null String, so a stored null throws here
            // instead of reaching ItemRow.
            8 -> ItemRow(
                firstArg as SnackbarType,
                secondArg as String,
                thirdArg as String,
                fourthArg as () -> Unit,
                p1,
                updateChangedFlags(1),
            )
            9 -> showStateContent(
                firstArg as G0.c_2,
                secondArg as (Boolean) -> Unit,
                thirdArg as k0.c_2,
                fourthArg as k0.c_2,
                p1,
                updateChangedFlags(3505),
            )
            // Branches 10 and 11 share their first three argument types and differ in the fourth:
            // a ScreenActions here, and a plain no-argument function in branch 11.
            10 -> renderAnimatedItem(
                firstArg as () -> Any?,
                secondArg as ItemActions,
                thirdArg as DialogHost,
                fourthArg as ScreenActions,
                p1,
                updateChangedFlags(1),
            )
            11 -> renderSwipeDismiss(
                firstArg as () -> Any?,
                secondArg as ItemActions,
                thirdArg as DialogHost,
                fourthArg as () -> Unit,
                p1,
                updateChangedFlags(1),
            )
            12 -> PaymentMethodList(
                firstArg as List<*>,
                secondArg as List<*>,
                thirdArg as StoreViewModel,
                fourthArg as K.o0,
                p1,
                updateChangedFlags(585),
            )
            // firstArg must be a zero-argument function. A lambda returning something other than
            // Boolean passes the cast and fails only when its result is read.
            13 -> threeSectionLayout(
                firstArg as () -> Boolean,
                secondArg as k0.c_2,
                thirdArg as k0.c_2,
                fourthArg as k0.c_2,
                p1,
                updateChangedFlags(3505),
            )
            14 -> titleSection(
                firstArg as () -> Any?,
                secondArg as () -> Boolean,
                thirdArg as () -> Unit,
                fourthArg as () -> Unit,
                p1,
                updateChangedFlags(1),
            )
            15 -> ItemList(
                firstArg as List<*>,
                secondArg as ItemListActions,
                thirdArg as ScreenActions,
                fourthArg as ListCallbacks,
                p1,
                updateChangedFlags(9),
            )
            // secondArg and thirdArg are both cast to ReminderCallback, so swapping them still
            // passes the casts. Their stored order must follow ReminderRow's parameter order.
            16 -> ReminderRow(
                firstArg as Reminder,
                secondArg as ReminderCallback,
                thirdArg as ReminderCallback,
                fourthArg as ScheduleState,
                p1,
                updateChangedFlags(9),
            )
            // The Modifier must be thirdArg here, while branch 7 takes it second and branch 21
            // first, so each capture follows its own composable's parameter list.
            17 -> MessageBubble(
                firstArg as ConversationRow,
                secondArg as () -> Boolean,
                thirdArg as Modifier,
                fourthArg as () -> Unit,
                p1,
                updateChangedFlags(9),
            )
            18 -> showLanguageSelector(
                firstArg as CurrentPageState,
                secondArg as PageActions,
                thirdArg as PageCallback,
                fourthArg as PageCallback,
                p1,
                updateChangedFlags(1),
            )
            // firstArg must be a Compose foundation PagerState. secondArg may hold elements of any
            // type, since List<*> is checked only as a List.
            19 -> renderPagerList(
                firstArg as PagerState,
                secondArg as List<*>,
                thirdArg as PagerItemActions,
                fourthArg as IndicatorStyle,
                p1,
                updateChangedFlags(65),
            )
            20 -> showQuestionPrompt(
                firstArg as Challenge,
                secondArg as ChallengeState,
                thirdArg as StateFlow<Any?>,
                fourthArg as ScreenActions,
                p1,
                updateChangedFlags(585),
            )
            21 -> showRatingBar(
                firstArg as Modifier,
                secondArg as () -> Boolean,
                thirdArg as () -> Boolean,
                fourthArg as WordActions,
                p1,
                updateChangedFlags(433),
            )
            // Both strings are non-null casts, so null in firstArg or secondArg throws before
            // showFeedbackText runs. The else branch below casts its first two values to Int?
            // instead, so it accepts null there.
            22 -> showFeedbackText(
                firstArg as String,
                secondArg as String,
                thirdArg as K.o0,
                fourthArg as FeedbackAction,
                p1,
                updateChangedFlags(1),
            )
            else -> GradientBrushBox(
                firstArg as Int?,
                secondArg as Int?,
                thirdArg as GradientSpec,
                fourthArg as W.n1_2,
                p1,
                updateChangedFlags(3073),
            )
        }
    }
}
