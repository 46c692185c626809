// Dialog contents popups.DialogContent calls (source form, and the lowered form it calls): purchase_result/{purchaseStatus} (kind 1),
// download_manager (10), arman_grammar_issue (14).
package app.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import com.melritia.shiva.R
import androidx.compose.ui.res.stringResource

@Composable fun ItemDetails(navController: NavController, successful: Boolean) = RouteScreen(R.string.route_purchase_result, navController,
    stringResource(if (successful) R.string.route_purchase_successful else R.string.route_purchase_unsuccessful))
fun ItemDetails(navController: NavHostController, successful: Boolean, composer: Composer, changed: Int) =
    lowered(composer, changed) { ItemDetails(navController, successful) }
@Composable fun ModalDialog(navController: NavController) = RouteScreen(R.string.route_download_manager, navController)
fun ModalDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { ModalDialog(navController) }
@Composable fun BannerDialog(navController: NavController) = RouteScreen(R.string.route_arman_grammar_issue, navController)
fun BannerDialog(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { BannerDialog(navController) }
