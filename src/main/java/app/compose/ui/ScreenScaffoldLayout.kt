package app.compose.ui

import app.theme.*
import c0.*
import components.AppScaffold
import dimens.DimensionDefaults
import app.lesson.state.Dimensions
import lambdas.NavLambda
import restart.RestartLambda
import theme.ScreenSize
import theme.ThemeLocals
import androidx.compose.runtime.Composer

fun ScreenScaffold(navController: M3.i_2, composer: Composer?, changed: Int) {
    val composerImpl = composer as t_2
    composerImpl.Y(-1553857173)
    composerImpl.W(-1723223274)
    var dimensions = composerImpl.j(ThemeLocals.localDimensions) as Dimensions?
    if (dimensions == null) {
        val size = ScreenSize.SMALL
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
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = RestartLambda(navController, changed, 17)
    }
}
