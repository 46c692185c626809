// The purchase_gem route's content under the name screens.RouteContent calls (6). The tree has no screen for it (the only
// composable of that name, app.compose.ui.ScreenScaffold, a summary and percent list, matches by name alone): the plain
// screen over its view model (ServiceFactory 32): the gems, the gem products to pick (the first commit's product rows,
// ProfileScreens.renderProductRow through PaymentContent), buying the picked one through the
// market (ShowDialogAction 0; the market's answer decides and shows, the gems come from the backend), and back.
package scaffold

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.purchase3.PurchaseViewModel
import app.purchase3.ShowDialogAction
import app.payment.PaymentUiState
import app.ui6.PaymentContent
import app.ui6.StatusDialog
import app.payment.statusMessage
import app.sync2.PurchaseInitial
import com.melritia.shiva.R

object ScaffoldScreens {
    @JvmStatic @Composable fun ScreenScaffold(navController: NavHostController) {
        val viewModel: PurchaseViewModel = hiltViewModel()
        val state = viewModel.purchaseFlow.collectAsState().value
        val gems = viewModel.gameInfo.collectAsState(null).value?.gem ?: 0
        val context = LocalContext.current
        LaunchedEffect(Unit) { (context as? Activity)?.let { viewModel.setupBilling(it) } }
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.exchange_gems, gems))
            PaymentContent(viewModel, PaymentUiState(), emptyList(), state.subscriptionData.subscriptions.products, context)
            TextButton({ ShowDialogAction(viewModel, context, 0).invoke() }, enabled = state.selectedProduct != null) { Text(stringResource(R.string.route_purchase_gem)) }
            TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
        }
        // The market's answer, as the store's PaymentLayout shows it (dismissed: back to where the purchase started).
        StatusDialog(state.statusMessage()) { viewModel.purchaseManager.setRequestState(PurchaseInitial) }
    }
}
