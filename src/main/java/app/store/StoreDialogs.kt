// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): purchase_result/{purchaseStatus} (kind 1),
// download_manager (10), arman_grammar_issue (14).
package app.store

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.download.ThemedColumnContent
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R
import androidx.compose.ui.res.stringResource

/** purchase_result: a purchase made shows the first commit's thank-you (ThemedColumnContent) and goes on to the dashboard; one
 *  not made says so and goes back to purchase. */
@Composable fun ItemDetails(navController: NavController, successful: Boolean) = Surface {
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        if (successful) ThemedColumnContent() else Text(stringResource(R.string.route_purchase_unsuccessful))
        TextButton(onClick = {
            if (!successful) navController.popBackStack()
            else if (!navController.popBackStack("user_dashboard", false)) navController.navigate("user_dashboard")
        }) { Text(stringResource(if (successful) R.string.route_purchase_successful else R.string.ui_action_back)) }
    }
}
fun ItemDetails(navController: NavHostController, successful: Boolean, composer: Composer, changed: Int) =
    lowered(composer, changed) { ItemDetails(navController, successful) }
@Composable fun ModalDialog(navController: NavController) = RouteScreen(R.string.route_download_manager, navController)
fun ModalDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ModalDialog(navController) }
@Composable fun BannerDialog(navController: NavController) = RouteScreen(R.string.route_arman_grammar_issue, navController)
fun BannerDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { BannerDialog(navController) }
