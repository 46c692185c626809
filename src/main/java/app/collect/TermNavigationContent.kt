/*
 * Provides the child content of a MotionLayout for term navigation. Invoking it marks initialized,
 * moves transitionState from Unknown to Content, then emits six children tagged with layout ids so
 * the scene can place them: a triangle, next-term and previous-term controls, the current term,
 * the current course and the term progress. Spacing and term size are read from
 * rememberDensityOrDefault, and suppliers built from keys are kept across recompositions with
 * remember.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.collect
import app.theme.*

import O0.A0_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import app.theme.rememberDensityOrDefault
import androidx.compose.ui.Alignment
import c0.m0_2
import androidx.constraintlayout.compose.MotionLayoutScope
import androidx.constraintlayout.compose.MotionScene

/**
 * Each next or previous group (text lambda, style, key, navigation) feeds one TermProgressSpacer,
 * and the course and term-progress lambdas feed studentScreen and termProgressScreen.
 */
internal class TermNavigationContent(
    val initialized: MutableState<Unit>,
    val motionScene: MotionScene,
    val transitionState: A0_2,
    val triangleContent: () -> Unit,
    val courseProgressProvider: () -> Dp,
    val changedFlags: Int,
    val changedFlags2: Int,
    val composition: Composer,
    val nextTermKey: String,
    val nextTermText: () -> Unit,
    val nextTermTextStyle: TextStyle,
    val nextTermNavigation: () -> Unit,
    val currentTermContent: () -> Unit,
    val currentTermAlignment: Alignment,
    val previousTermFlags: Int,
    val previousTermKey: String,
    val previousTermText: () -> Unit,
    val previousTermTextStyle: TextStyle,
    val previousTermNavigation: () -> Unit,
    val currentCourseContent: () -> Unit,
    val currentCourseTitle: () -> Unit,
    val currentCourseDescription: () -> Unit,
    val currentCourseProgress: () -> Float,
    val termProgressProvider: () -> Float,
    val termProgressContent: () -> Unit,
    val termProgressTitle: () -> Unit,
    val termProgressDescription: () -> Unit,
    val termProgressNavigation: () -> Unit
) {
    @Composable
    operator fun invoke(scope: MotionLayoutScope) {
        initialized.value = Unit
        // The state moves from Unknown to Content only once, and any other value is left as it is,
        // so later invocations do not reset it.
        if (transitionState.a == r1.c_2.Unknown) {
            transitionState.a = r1.c_2.Content
        }
        // The end padding comes from courseProgressProvider, which is evaluated again on each
        // invocation.
        TermTriangle(triangleContent, d_2.k(Modifier.layoutId("triangle").padding(end = courseProgressProvider()), rememberDensityOrDefault().spacing))
        // Keyed on nextTermKey, so the supplier is rebuilt only when the key string changes; it is
        // built with 0 here and with 1 for the previous term.
        val keyAsString2 = remember(nextTermKey) { StringSupplier(nextTermKey, 0) }
        // The next-term icon is passed as content, while the previous term below passes its icon
        // as trailingContent.
        TermProgressSpacer(nextTermText = nextTermText, alignment = Modifier.layoutId("nextTerm").padding(horizontal = rememberDensityOrDefault().spacing), nextTermTextStyle = nextTermTextStyle, content = CardPaymentInfo.nextTermIcon, nextTermKey = keyAsString2, nextTermNavigation = nextTermNavigation)
        val currentTermModifier = d_2.f(Modifier, rememberDensityOrDefault().termSize).layoutId("currentTerm")
        // Remembered per termProgressNavigation instance, so a new lambda instance yields a new
        // value.
        val keyAsString = remember(termProgressNavigation) { m0_2(termProgressNavigation, 4) }
        cardPayScreen(triangleContent, currentTermContent, currentTermAlignment, currentTermModifier, keyAsString)
        val keyAsString3 = remember(previousTermKey) { StringSupplier(previousTermKey, 1) }
        TermProgressSpacer(nextTermText = previousTermText, alignment = Modifier.layoutId("previousTerm").padding(horizontal = rememberDensityOrDefault().spacing), nextTermTextStyle = previousTermTextStyle, trailingContent = CardPaymentInfo.previousTermIcon, nextTermKey = keyAsString3, nextTermNavigation = previousTermNavigation)
        studentScreen(currentCourseContent, currentCourseTitle, currentCourseDescription, currentCourseProgress, Modifier.layoutId("currentCourse"))
        // The last argument is true only when termProgressProvider returns exactly 0.0f, so a
        // value of 0.01f already gives false.
        termProgressScreen(currentTermContent, termProgressContent, termProgressTitle, triangleContent, termProgressDescription, Modifier.layoutId("currentTermProgress"), termProgressProvider() == 0.0f)
    }
}
