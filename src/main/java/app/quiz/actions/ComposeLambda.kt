/*
 * Holds a captured value, an enabled flag and a block so a composable can be called again during
 * recomposition, with the integer case choosing which one. The three secondary constructors take
 * the same arguments in other orders and pass them to the primary one; the first one always sets
 * case 16. Every argument is stored untyped and cast back in invoke, so a case paired with values
 * of the wrong types fails with a ClassCastException only when recomposition runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.quiz.actions
import M3.*

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.challenge.SpeechChallenge
import app.content.ui.WordComposables
import app.download.UiActionLambda
import app.filter.ScreenLambda
import app.lesson.state.ShowingStorySentences
import app.challenge.ui.ChallengeScreenKt
import app.dictation.ClickHandlerLambda
import app.quiz.ui.SizedLabel
import app.sidesheet.SideSheetHelper
import app.speaking.SpeakingSentenceState
import app.ui6.ScopeLauncher
import app.ui.common.ChoiceLabel
import app.ui6.ComposeUtils
import app.ui6.showCourseCard
import app.ui6.ComposeHelpersKt
import app.ui.composables.AppUtils
import app.ui.support.AppHelpers
import app.ui.common.ClearWordAction
import app.ui6.ProfileScreens
import com.melritia.shiva.model.content.VocabCourse
import com.melritia.shiva.model.content.Word
import app.sync.LeagueTab
import app.sync.League
import app.speaking.CourseUiKt
import api.model.ProductModel
import app.answer.AnswerButtonModel
import app.compose.actions.DeferredActionRunner
import app.reminder.LeagueChip
import app.reminder.TabChip
import app.screen.lowered
import app.payment.PaymentMethod
import app.conversation.compose.DictationDashboardSection
import app.faq.Faq
import app.shiva.navigation.LambdaDispatcher

/**
 * Recomposition callback shared by several composables: [caseIndex] selects which composable
 * is called again with the captured arguments.
 */
class ComposeLambda(
    capturedValue: Any?, enabled: Boolean, block: Function<*>, changed: Int, caseIndex: Int
) : (Composer, Int) -> Unit {

    /**
     * There is no range check: any value outside 0 to 16, including negatives, reaches the else
     * branch in invoke.
     */
    private val caseIndex: Int
    /**
     * Typed Any? because each case expects a different type, such as Faq, League, String or a
     * lambda; the cast happens in invoke.
     */
    private val capturedValue: Any?
    private val enabled: Boolean
    /**
     * Kept as Function<*> because the cases need different shapes: () -> Unit, (Boolean) -> Unit,
     * Function1 over a button state, or named types such as ScreenLambda.
     */
    private val block: Function<*>

    /**
     * Fixes case 16, so these argument types can only reach sentenceText.
     */
    constructor(
        capturedValue: SpeakingSentenceState,
        block: ScreenLambda,
        enabled: Boolean,
        changed: Int
    ) : this(capturedValue, enabled, block, changed, 16)


    /**
     * Suits cases whose captured value is itself a function. Cases 13 and 14, for example, cast
     * both capturedValue and block to () -> Unit.
     */
    constructor(
        enabled: Boolean,
        block: () -> Unit,
        capturedValue: Function<*>,
        changed: Int,
        caseIndex: Int
    ) : this(capturedValue, enabled, block, changed, caseIndex)

    /**
     * Its parameter order differs from the primary constructor (Boolean first, then Any?), so the
     * two signatures do not clash.
     */
    constructor(
        enabled: Boolean,
        capturedValue: Any?,
        block: Function<*>,
        changed: Int,
        caseIndex: Int
    ) : this(capturedValue, enabled, block, changed, caseIndex)

    /**
     * Copies the primary constructor parameters into the fields declared above. The changed
     * argument is not stored.
     */
    init {
        this.caseIndex = caseIndex
        this.capturedValue = capturedValue
        this.enabled = enabled
        this.block = block
    }

    // The incoming changed flags are ignored; each composable is called with fixed flags.
    override fun invoke(composer: Composer, changed: Int) {
        // For example, caseIndex 4 with an AnswerButtonModel and a Function1 block calls
        // ChoiceLabel with those three values.
        when (caseIndex) {
            0 -> {
                val p0 = capturedValue as Faq
                val p1 = enabled
                val p2 = block as () -> Unit
                AppUtils.FaqItem(p0, p1, p2, composer, updateChangedFlags(1))
            }


            // lowered receives the composer and flags itself, and the chip is called inside its
            // content lambda, not given them directly.
            1 -> lowered(composer, updateChangedFlags(1)) {
                LeagueChip(capturedValue as League, enabled, block as () -> Unit)
            }

            2 -> lowered(composer, updateChangedFlags(1)) {
                TabChip(capturedValue as LeagueTab, enabled, block as () -> Unit)
            }

            // Here the block is a DictationDashboardSection, not a plain lambda.
            3 -> lowered(composer, updateChangedFlags(1)) {
                SizedLabel(capturedValue as String, enabled, block as DictationDashboardSection)
            }

            4 -> ChoiceLabel(
                capturedValue as AnswerButtonModel,
                enabled,
                block as kotlin.jvm.functions.Function1<com.melritia.shiva.model.ModelButtonState, Unit>,
                composer,
                updateChangedFlags(9)
            )

            5 -> ComposeUtils.showAnimatedButton(
                capturedValue as PaymentMethod,
                enabled,
                block as () -> Unit,
                composer,
                updateChangedFlags(7)
            )

            6 -> ComposeHelpersKt.ProductItem(
                capturedValue as ProductModel,
                enabled,
                block as DeferredActionRunner,
                composer,
                updateChangedFlags(9)
            )

            7 -> SideSheetHelper.ConfirmationRow(
                enabled,
                capturedValue as LambdaDispatcher,
                block as ScopeLauncher,
                composer,
                updateChangedFlags(1)
            )

            // The captured value is passed third, after the enabled flag and the block.
            8 -> ComposeUtils.showDismissableDialog(
                enabled,
                block as () -> Unit,
                capturedValue as k0.c_2,
                composer,
                updateChangedFlags(433)
            )

            9 -> ComposeUtils.showCourseCard(
                capturedValue as VocabCourse,
                enabled,
                block as () -> Unit,
                composer,
                updateChangedFlags(9)
            )

            10 -> ChallengeScreenKt.showTextAnswer(
                capturedValue as SpeechChallenge,
                enabled,
                block as (Boolean) -> Unit,
                composer,
                updateChangedFlags(9)
            )

            // The enabled flag comes first, and the block takes a Boolean.
            11 -> ProfileScreens.SettingsDialog(
                enabled,
                capturedValue as M3.i_2,
                block as (Boolean) -> Unit,
                composer,
                updateChangedFlags(449)
            )

            12 -> WordComposables.showVerbForm(
                capturedValue as Word.VerbForm,
                enabled,
                block as () -> Unit,
                composer,
                updateChangedFlags(1)
            )

            // Both values are () -> Unit: the block is passed second and the captured lambda
            // third, so swapping them in the constructor would swap the two callbacks.
            13 -> ProfileScreens.ConfirmDialog(
                enabled,
                block as () -> Unit,
                capturedValue as () -> Unit,
                composer,
                updateChangedFlags(49)
            )

            14 -> ProfileScreens.ActionButton(
                enabled,
                block as () -> Unit,
                capturedValue as () -> Unit,
                composer,
                updateChangedFlags(433)
            )

            15 -> CourseUiKt.feedbackOverlay(
                enabled, block as () -> Unit, capturedValue as ClickHandlerLambda, composer, updateChangedFlags(49)
            )

            // The only case that passes enabled third, after the block; it matches the first
            // secondary constructor's arguments.
            16 -> CourseUiKt.sentenceText(
                capturedValue as SpeakingSentenceState,
                block as ScreenLambda,
                enabled,
                composer,
                updateChangedFlags(7)
            )

            else -> AppHelpers.WordDialog(
                enabled,
                capturedValue as ShowingStorySentences,
                block as ClearWordAction,
                composer,
                updateChangedFlags(65)
            )
        }
    }
}
