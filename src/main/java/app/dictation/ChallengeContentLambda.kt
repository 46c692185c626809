/*
 * Draws the content of a motion-layout scene for one dictation challenge, in this order: the
 * question title, the incorrect word, an answer text field, the main button, a tick and the
 * correct-answer text. All inputs come from the constructor fields. challengeMode decides the text
 * field's placeholder, line count and colours. Reads of questionColorState, progressState,
 * answerState and answerColorState happen during composition, so changes to those states recompose
 * this content. The button's click callback is kept in the composer's remembered slot and rebuilt
 * only when the flag test below asks for it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.dictation
import c0.*
import com.melritia.shiva.R
import w0.*
import d1.*
import Z0.*
import l1.a

import app.common.ActionCallback
import app.lesson.state.SelectedDictateWord
import app.provider.FlowUtils
import app.text.TextStyleUtils
import app.theme.AppColors
import app.theme.ThemeValues
import app.ui6.ComposableHelpers
import app.util.LayoutStateHolder
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Holds every input as a constructor field; the arity of 3 matches the motion scope, composer and
 * int that invoke receives.
 */
class ChallengeContentLambda(
    val visibleState: androidx.compose.runtime.MutableState<Unit>,
    val paddingConstraint: r1.y_2,
    val layoutState: LayoutStateHolder,
    val selectedWord: SelectedDictateWord?,
    val challengeMode: ChallengeMode,
    val hintText: String?,
    val useDarkTheme: Boolean,
    val onAnswerChanged: (String) -> Unit,
    val modifierFlags: Int,
    val layoutFlags: Int,
    val textStyleState: Composer,
    val buttonAction: () -> Unit,
    val questionColorState: androidx.compose.runtime.State<Color>,
    val progressState: androidx.compose.runtime.State<l1.f_2>,
    val answerState: androidx.compose.runtime.MutableState<Long?>,
    val answerColorState: androidx.compose.runtime.State<Color>
) : Lambda<Unit>(3), Function3<MotionLayoutScope, Composer, Int, Unit> {
    override fun invoke(motionScope: MotionLayoutScope, composer: Composer, intValue: Int) {
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:152)")
        }

        // Signal that the content has been composed again
        visibleState.value = Unit

        // An unknown composition source is attributed to the content
        if (layoutState.state == r1.c_2.Unknown) {
            layoutState.state = r1.c_2.Content
        }

        val composerImpl = composer as Composer
        // The title lookup and its fallback are wrapped in keyed replace groups, so this
        // conditional read gets its own slots, apart from the rest of the content.
        composerImpl.startReplaceGroup(-206824735)
        val questionTitle = selectedWord?.challenge?.questionTitle
        composerImpl.startReplaceGroup(-283768172)
        // A missing challenge and a challenge with a null questionTitle both fall back to the
        // R.string.challenge_content_lambda_15c text.
        val title = questionTitle ?: F4.f_2.K(R.string.challenge_content_lambda_15c, composerImpl)
        composerImpl.p(false)

        val modifier = p0.o_2.a
        // The title spans the full width and takes its colour from questionColorState.
        val titleModifier = androidx.compose.ui.layout.a.c(
            modifier.fillMaxWidth(1.0f),
            "questionTitle"
        )
        val labelStyle = FlowUtils.currentTypography(composerImpl).labelMedium
        W.D2_2.b(
            title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            TextStyleUtils.applyTitleStyle(
                TextStyle.a(
                    labelStyle, questionColorState.value.a_5, 0L, null, null, 0L, null, null, 2, 0, 0L,
                    null, null, 16744446
                ),
                composerImpl
            ),
            composerImpl, 48, 0, 65532
        )

        val challengeModifier = androidx.compose.ui.layout.a.c(modifier, "challenge")
        // The value read from progressState goes in as the fourth inset argument, after the
        // horizontal padding.
        val bottomPadding = progressState.value.a
        val paddedChallengeModifier = androidx.compose.foundation.layout.a.o(
            challengeModifier,
            ThemeValues.dimensions(composerImpl).horizontalPadding,
            0.0f,
            0.0f,
            bottomPadding,
            6
        )
        // With no selected word, or no incorrect word, the challenge line shows empty text.
        val incorrectWord = selectedWord?.incorrectWord ?: ""
        val bodyStyle = FlowUtils.currentTypography(composerImpl).bodyMedium
        val challengeTextColor =
            TextStyleUtils.adaptColor(ThemeValues.colors(composerImpl).challengeText, composerImpl)
        val fontWeight = FontWeight.k
        W.D2_2.b(
            incorrectWord, paddedChallengeModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
            TextStyleUtils.applyBodyStyle(
                TextStyle.a(
                    bodyStyle, questionColorState.value.a_5, 0L, fontWeight, null, 0L, null, null, 0, 0,
                    challengeTextColor, null, null, 16646138
                ),
                composerImpl
            ),
            composerImpl, 0, 3072, 57340
        )

        val textFieldModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a.o(
                androidx.compose.ui.layout.a.c(modifier, "textField"),
                0.0f,
                0.0f,
                ThemeValues.dimensions(composerImpl).horizontalPadding,
                0.0f,
                11
            ),
            1.0f
        )
        // Reading answerState here means that setting a new answer recomposes the field.
        val value = answerState.value

        composerImpl.startReplaceGroup(-283729464)
        val indication = challengeMode
        // In NO_CHALLENGE mode the placeholder is fixed resource text. In both challenge modes it
        // is hintText, and a null hintText becomes an empty string.
        val placeholder =
            if (indication == ChallengeMode.NO_CHALLENGE)
                F4.f_2.K(R.string.challenge_content_lambda_4c5, composerImpl)
            else
                hintText ?: ""
        composerImpl.p(false)

        // Example: NO_CHALLENGE gives 3 lines and AppColors.mutedText. CHALLENGE_NOT_ANSWERED
        // gives 1 line and the colour held in answerColorState.
        val maxLines = if (indication == ChallengeMode.NO_CHALLENGE) 3 else 1
        val textColor =
            if (indication == ChallengeMode.NO_CHALLENGE) AppColors.mutedText.a_5 else answerColorState.value.a_5

        composerImpl.startReplaceGroup(-283717052)
        val containerColor: Long
        // Container colour is gray for NO_CHALLENGE; otherwise it is accent when useDarkTheme is
        // true and regular when it is false.
        if (indication == ChallengeMode.NO_CHALLENGE) {
            containerColor = AppColors.gray.a_5
        } else {
            if (useDarkTheme) {
                // Each theme branch opens its own keyed group, so toggling useDarkTheme swaps
                // groups instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(-283713533)
                containerColor = FlowUtils.currentColors(composerImpl).accent
            } else {
                composerImpl.startReplaceGroup(-283712385)
                containerColor = FlowUtils.currentColors(composerImpl).regular
            }
            composerImpl.p(false)
        }
        composerImpl.p(false)

        // modifierFlags shl 3 and 0xe000 shifts the caller's bits three places and keeps only bits
        // 13 to 15. For example, 0x1000 becomes 0x8000, and 0x0100 becomes 0x0800, which the mask
        // turns into 0.
        ComposableHelpers.renderTextField(
            R.string.challenge_screen_kt_4db,
            textFieldModifier,
            indication == ChallengeMode.NO_CHALLENGE,
            false,
            value,
            0.0f,
            false,
            0,
            maxLines,
            textColor,
            containerColor,
            0,
            placeholder,
            onAnswerChanged,
            composerImpl,
            0,
            modifierFlags shl 3 and 0xe000,
            4564
        )

        // Main action button
        val buttonTitle = F4.f_2.K(R.string.composable_lambdas_ba, composerImpl)
        // The button height is 1.5 times the theme's buttonHeight; a buttonHeight of 40 gives 60.
        val buttonModifier = androidx.compose.ui.layout.a.c(
            androidx.compose.foundation.layout.d_2.b(
                modifier,
                ThemeValues.dimensions(composerImpl).buttonHeight * 1.5f,
                0.0f,
                2
            ),
            "button"
        )
        composerImpl.startReplaceGroup(-283706098)
        // Worked cases for the test below. With flags 0, (0 xor 0x6000) is 24576, which is above
        // 16384, so textStyleState.changed(action) decides. With 0x4000 the second test matches,
        // so the callback is always rebuilt. With 0x2000 the xor gives exactly 16384 and neither
        // test holds.
        val flags = layoutFlags
        val action = buttonAction
        // The click callback is remembered and only rebuilt when the action changes
        val actionChanged =
            ((flags and 0xe000 xor 0x6000) > 16384 && textStyleState.changed(action)) ||
                (flags and 0x6000) == 16384
        var callback = composerImpl.rememberedValue()
        // A new ActionCallback, built from buttonAction and answerState, is stored when
        // rememberedValue returns c0.n_2.a or when actionChanged is true. Otherwise the stored
        // callback is reused across recompositions.
        if (actionChanged || callback == c0.n_2.a) {
            callback = ActionCallback(17, action, answerState)
            composerImpl.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = callback as () -> Unit
        composerImpl.p(false)
        FlowUtils.primaryButton(
            buttonTitle,
            buttonModifier,
            false,
            false,
            false,
            null,
            0.0f,
            0.0f,
            onClick,
            composerImpl,
            384,
            248
        )

        // The tick is 0.8 of the theme's iconSize; an iconSize of 30 gives 24.
        ChallengeTick(
            ThemeValues.dimensions(composerImpl).iconSize * 0.8f,
            androidx.compose.ui.layout.a.c(modifier, "tick"),
            composerImpl,
            48
        )
        // With no selected word, or no correct word, the correct-answer text is empty.
        val correctText = selectedWord?.correctWord ?: ""
        CorrectAnswerText(
            0,
            composerImpl,
            correctText,
            androidx.compose.foundation.layout.a.o(
                androidx.compose.ui.layout.a.c(modifier, "correct"),
                ThemeValues.dimensions(composerImpl).horizontalPadding,
                0.0f,
                0.0f,
                0.0f,
                14
            )
        )
        composerImpl.p(false)

        // The trace event is ended only while tracing is active, matching the check at the start
        // of invoke.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
