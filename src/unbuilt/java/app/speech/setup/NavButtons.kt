/*
 * Fills a motion layout with two navigation buttons: a primary one labelled from nextLabelRes and
 * a secondary one with a fixed string and skipButtonStyle. Each invocation first sets finished to
 * Unit and moves layoutState.a from Unknown to Content. The primary button's click handler is a
 * NextButtonAction built from isLastPage, onNext and onFinish. It is kept in the composer's
 * remembered slot across recompositions. Sizes and spacing come from WindowSizeUtils.dimensions,
 * which is read again for each use.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.speech.setup
import c0.*

import app.content.mapping.ActionTask
import buttons.Buttons
import androidx.compose.runtime.MutableState
import c0.n_2
import androidx.compose.runtime.Composer
import app.ui.actions.ContentCallback
import app.ui.actions.LambdaDispatcher
import O0.A0_2
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.constraintlayout.compose.MotionScene
import app.fonts.WindowSizeUtils
import com.melritia.shiva.R
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

class NavButtons(private val finished: MutableState<Any?>, private val motionScene: MotionScene,
                 private val layoutState: A0_2, private val nextLabelRes: Int,
                 private val changedFlags: Int, private val skipButtonStyle: ActionTask,
                 private val isLastPage: Boolean, private val onNext: ContentCallback,
                 private val onFinish: LambdaDispatcher) : (MotionLayoutScope, Composer, Int) -> Unit {
    override fun invoke(scope: MotionLayoutScope, composer: Composer, flags: Int) {
        if (isTraceInProgress()) {
            c0.u_2.i("androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:152)")
        }
        finished.setValue(Unit)
        // Only the Unknown value is replaced; any other value is left as it is.
        if (layoutState.a == r1.c_2.Unknown) {
            layoutState.a = r1.c_2.Content
        }
        val composerImpl = composer as Composer

        composerImpl.startReplaceGroup(464603094)
        val res = F4.f_2.K(nextLabelRes, composerImpl)
        val minInteractiveSize = WindowSizeUtils.dimensions(composerImpl).minInteractiveSize
        // The value handed to d_2.b is twice horizontalSpacing; for example, a spacing of 16 gives
        // 32.
        val horizontalPadding = WindowSizeUtils.dimensions(composerImpl).horizontalSpacing * 2
        val modifierCompanion = p0.o_2.a
        val modifier = androidx.compose.ui.layout.a.c(
            androidx.compose.foundation.layout.d_2.b(modifierCompanion, horizontalPadding, 0.0f, 2), "nextButton")
        composerImpl.startReplaceGroup(569180024)
        // The click handler is rebuilt when the page flag or one of the callbacks changed.
        val changed = (if ((changedFlags and 0xe) == 4) 1 else 0) or
            (if ((changedFlags and 0x1c00) == 2048) 1 else 0) or
            (if ((changedFlags and 0x70) != 32) 0 else 1)
        var onClick = composerImpl.rememberedValue()
        // A handler is also built when the remembered slot holds n_2.a.
        if (changed != 0 || onClick == n_2.a) {
            onClick = NextButtonAction(isLastPage, onNext, onFinish)
            composerImpl.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val onClickAction = onClick as () -> Unit
        composerImpl.p(false)
        Buttons.PrimaryButton(res, modifier, false, false, false, null, 0.0f, minInteractiveSize,
            onClickAction, composerImpl, 384, 120)

        val res1 = F4.f_2.K(R.string.compose_lambda2_412, composerImpl)
        val minInteractiveSize1 = WindowSizeUtils.dimensions(composerImpl).minInteractiveSize
        Buttons.SecondaryButton(res1,
            androidx.compose.foundation.layout.a.o(androidx.compose.ui.layout.a.c(modifierCompanion, "skipButton"),
                WindowSizeUtils.dimensions(composerImpl).verticalSpacing, 0.0f, 0.0f, 0.0f, 14),
            false, false, 0L, 0L, minInteractiveSize1, skipButtonStyle, composerImpl,
            changedFlags shl 18 and 0xe000000 or 0x180, 120)
        composerImpl.p(false)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
