// The shared helpers callers reach as SideSheetHelper statics (R8 merged them into one class); so far the font-face builder AppFonts uses,
// and the leitner_list/{LEITNER_STATE} route content app.screen.ScreenContent calls (key 17).
package app.sidesheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.filter.LeitnerViewModel
import app.shiva.navigation.LambdaDispatcher
import app.screen.RouteScreen
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import app.screen.restartable

object SideSheetHelper {
    /** The content in a vertically scrolling column padded by [padding] dp (the restart of app.ui.FloatComposeLambda kind 1). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ScrollableContainer(padding: Float, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            androidx.compose.foundation.layout.Column(
                Modifier.verticalScroll(androidx.compose.foundation.rememberScrollState()).padding(androidx.compose.ui.unit.Dp(padding)),
            ) { (content as @Composable () -> Unit)() }
        }

    /**
     * The content sliding in while [visible] and out when not (lowered form; its restart is the first commit's
     * app.ui6.ErrorContent). The int slot after the flag is taken as its caller passes it; the tree names no use of it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AnimatedContentSlide(visible: Boolean, slot: Int, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer,
                             changed: Int, default: Int) {
        restartable(composer, -862337615, changed and 1, app.ui6.ErrorContent(visible, slot, content, changed, default)) {
            androidx.compose.animation.AnimatedVisibility(visible, enter = androidx.compose.animation.slideInHorizontally(),
                exit = androidx.compose.animation.slideOutHorizontally()) { (content as @Composable () -> Unit)() }
        }
    }

    /** A font face from the font resource, for the given weight. */
    @JvmStatic fun createSpacing(resId: Int, weight: FontWeight): Font = Font(resId, weight)
    /** A screen's top bar (options.PopBackStackAction's app bars): widgets.ScreenTopBar, the same lowered parameters. */
    @JvmStatic fun appBar(
        modifier: Modifier?, p1: Any?, p2: Any?, title: String, p4: Boolean, p5: Boolean, p6: Float, p7: Float, p8: Float, icon: Int?,
        p10: Any?, onNavigation: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = widgets.ScreenTopBar(modifier, p1, p2, title, p4, p5, p6, p7, p8, icon, p10, onNavigation, composer, changed, changed1, defaults)

    /** leitner_list/{LEITNER_STATE}: the cards of that box or state (SF 50); a card opens its leitner_detail (the route table's kind 14). */
    @Composable fun HomeNavGraph(navController: NavController) {
        val cards by hiltViewModel<LeitnerViewModel>().cards.collectAsState()
        val onCard = LambdaDispatcher(14, LocalLifecycleOwner.current, navController)
        androidx.compose.foundation.layout.Column {
            RouteScreen(R.string.route_leitner_list, navController, routeArg("LEITNER_STATE"))
            for (card in cards) TextButton(onClick = { onCard(card) }) { Text(card.vocab + " - " + card.translate) }
        }
    }
    fun HomeNavGraph(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { HomeNavGraph(navController) }

    /**
     * The screens' top bar (lowered, as ScreenContentLambda calls it): a navigation icon that calls
     * [onNavigationClick], then [titleContent] or else [title], then [actions]. The flags, sizes and [extra] are taken
     * as the callers pass them and not used by this plain bar.
     */
    @JvmStatic fun SettingsCard(
        modifier: Modifier?, titleContent: ((Composer, Int) -> Any?)?, actions: ((Composer, Int) -> Any?)?, title: String?,
        flag1: Boolean, flag2: Boolean, size1: Float, size2: Float, size3: Float, iconRes: Int, extra: Any?,
        onNavigationClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = lowered(composer, changed) {
        Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigationClick) { Icon(painterResource(iconRes), contentDescription = null) }
            if (titleContent != null) titleContent(currentComposer, 0)
            else if (title != null) Text(title)
            // The actions are a row's content (RowScope), as TopAppBar takes them (the callers' remembered composable lambdas).
            if (actions != null) (actions as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
        }
    }

    /** A confirm row (lowered): confirm, enabled while [enabled], hands true to onChoice (the route table's yes/no kind 17); close runs onDismiss. */
    @JvmStatic fun ConfirmationRow(enabled: Boolean, onChoice: (Any?) -> Any?, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        lowered(composer, changed) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onChoice(true) }, enabled = enabled) { Text(stringResource(R.string.ok_button)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.component_close)) }
            }
        }

    /**
     * The sheet's bar in source form (ui.ScreenContentLambda kinds 2 and 5; the same arguments as [appBar]): the navigation
     * icon that calls [onNavigationClick], then [titleContent] or else [title], then [actions]. The flags, sizes and [extra]
     * are taken as the caller passes them.
     */
    @Composable fun showSheet(
        modifier: Modifier?, titleContent: (@Composable () -> Unit)?, actions: (@Composable () -> Unit)?, title: String,
        flag1: Boolean, flag2: Boolean, size1: Float, size2: Float, size3: Float, iconRes: Int, extra: Any?,
        onNavigationClick: () -> Any?,
    ) = Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { onNavigationClick() }) { Icon(painterResource(iconRes), contentDescription = null) }
        if (titleContent != null) titleContent() else Text(title)
        actions?.invoke()
    }
}
