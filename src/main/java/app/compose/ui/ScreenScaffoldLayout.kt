/*
 * Composes a screen's scaffold inside a restart group: it reads the theme's dimensions, derives
 * one padding from them and passes the scaffold three remembered composable lambdas (NavLambda,
 * SummaryLambda, PercentLambda), each built around the same nav controller. Group starts and ends
 * must stay paired in this order for the composer.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose.ui

import app.theme.*
import c0.*
import components.AppScaffold
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import lambdas.NavLambda
import restart.RestartLambda
import theme.ThemeLocals
import androidx.compose.runtime.Composer

fun ScreenScaffold(navController: M3.i_2, composer: Composer?, changed: Int) {
    val composerImpl = composer as t_2
    composerImpl.startRestartGroup(-1553857173)
    composerImpl.startReplaceGroup(-1723223274)
    // A null local falls back to DimensionDefaults.standard, so the padding below is always
    // derived.
    var dimensions = composerImpl.consume(ThemeLocals.localDimensions) as Dimensions?
    if (dimensions == null) {
        dimensions = DimensionDefaults.standard
    }
    composerImpl.p(false)
    // This is 1.5 times the content padding, so 16 gives 24. The same value goes to the top bar
    // and to the percent list.
    val padding = dimensions.contentPadding.value * 1.5f
    AppScaffold.scaffold(0L, false, k0.h.d(1416657281, NavLambda(navController, 12), composerImpl),
        k0.h.d(455032066, SummaryLambda(padding, 0, navController), composerImpl),
        k0.h.d(-506593149, PercentLambda(0, padding), composerImpl), null, null,
        null, null, null, composerImpl, 28032, 995)
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = RestartLambda(navController, changed, 17)
    }
}
