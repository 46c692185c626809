// The screens app.callbacks.NavControllerInvoker shows whose composables exist nowhere: each a plain route screen
// (app.screen.RouteScreen: its title from its name, back), lowered as the dispatcher calls it. Members of holders that
// exist are extensions here (the dispatcher's package); the missing holders are objects in their own packages.
package app.callbacks

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.screen.RouteScreen
import app.screen.lowered
import app.ui.components.ComposeComponents
import app.ui6.ComposableHelpers
import app.ui6.ComposeHelpersKt
import app.ui6.ComposeUtil
import app.sidesheet.SideSheetHelper
import app.ui.util.UiComposablesKt
import app.vocab.leitner.LeitnerState
import app.model.CourseItemType
import com.melritia.shiva.R
import routes.showWordRoute

/** A plain screen titled [title] for the dispatcher's lowered call. */
fun navScreen(title: Int, navController: NavController, composer: Composer?, changed: Int) =
    lowered(composer!!, changed) { RouteScreen(title, navController) }

fun ComposableHelpers.OverviewScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_overview, nav, composer, changed)
fun ComposableHelpers.DetailScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_detail, nav, composer, changed)
fun ComposableHelpers.SummaryScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_summary, nav, composer, changed)
fun ComposeComponents.Companion.ComponentsScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_components, nav, composer, changed)
fun ComposeComponents.Companion.ComponentsListScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_components, nav, composer, changed)
fun ComposeComponents.Companion.ComponentsDetailScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_detail, nav, composer, changed)
fun UiComposablesKt.UiScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_overview, nav, composer, changed)
fun app.ui.common2.UiHelpers.HelperScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_helpers, nav, composer, changed)
fun ComposeUtil.UtilScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_utilities, nav, composer, changed)
fun ComposeUtil.UtilDetailScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_detail, nav, composer, changed)
fun ComposeHelpersKt.HelpersScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_helpers, nav, composer, changed)
fun ComposeHelpersKt.HelpersDetailScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_detail, nav, composer, changed)
fun SideSheetHelper.SideSheetScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_side_sheet, nav, composer, changed)
fun SideSheetHelper.SideSheetDetailScreen(nav: NavController, composer: Composer?, changed: Int) = navScreen(R.string.screen_detail, nav, composer, changed)

/** The vocab navigation (dispatcher branch 9): the word's detail screen; the Leitner state is not part of that route. */
fun SideSheetHelper.navigateToVocab(nav: NavController, state: LeitnerState, vocab: String) =
    nav.navigate(showWordRoute(vocab, CourseItemType.WORD))
