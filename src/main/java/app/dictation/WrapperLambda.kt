/*
 * Re-invokes one of three composables with arguments captured at construction, chosen by kind: the
 * answer field, its content variant, or a selectable Leitner card. The two public constructors
 * pack their typed arguments into shared generic fields, and invoke casts them back according to
 * kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dictation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.course.LeitnerBoxType
import app.course.LeitnerCard
import app.game.screen.ScreenActionFunction
import app.leitner.review.LeitnerCardFace
import app.lesson.state.SelectedDictateWord
import app.ui6.ProfileScreens

/**
 * first, second and third hold either the word, text and state or the card, box type and face.
 * handler holds onValueChange or onAction, and onRotateClick also carries onClick for the
 * dictation kinds.
 */
internal class WrapperLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val handler: Function<*>,
    private val onRotateClick: () -> Unit,
    private val enabled: Boolean,
    private val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * kind is passed through as given; only 0 and 1 match this argument set.
     */
    constructor(
        word: SelectedDictateWord,
        text: String,
        state: DictationWordState,
        onValueChange: (String) -> Unit,
        onClick: () -> Unit,
        enabled: Boolean,
        index: Int,
        kind: Int
    ) : this(
        kind, word, text, state, onValueChange, onClick, enabled, index
    )

    /**
     * Always uses kind 2: onAction lands in handler and the card callback in onRotateClick.
     */
    constructor(
        leitner: LeitnerCard,
        currentBoxType: LeitnerBoxType,
        cardFace: LeitnerCardFace,
        enabled: Boolean,
        onRotateClick: () -> Unit,
        onAction: ScreenActionFunction,
        index: Int
    ) : this(
        2, leitner, currentBoxType, cardFace, onAction, onRotateClick, enabled, index
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The incoming changed flags are ignored. The stored index gets its lowest bit set
            // before use, so 8 becomes 9 and 9 stays 9.
            0 -> DalteNo.showAnswerField(
                modifier = first as SelectedDictateWord,
                text = second as String,
                state = third as DictationWordState,
                callback = handler as (String) -> Unit,
                onSubmit = onRotateClick,
                onDismiss = enabled,
                composer = composer,
                index = updateChangedFlags(index or 1)
            )
            1 -> DalteNo.showAnswerFieldContent(
                modifier = first as SelectedDictateWord,
                text = second as String,
                state = third as DictationWordState,
                callback = handler as (String) -> Unit,
                onSubmit = onRotateClick,
                onDismiss = enabled,
                composer = composer,
                index = updateChangedFlags(index or 1)
            )
            else -> ProfileScreens.drawSelectableCard(
                modifier = first as LeitnerCard,
                faceSelect = second as LeitnerBoxType,
                tankFaceSelect = third as LeitnerCardFace,
                label = enabled,
                callback = onRotateClick,
                label2 = handler as ScreenActionFunction,
                composer = composer,
                index = updateChangedFlags(index or 1)
            )
        }
    }
}
