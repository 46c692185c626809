// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): chain_repair_purchase (key 26).
package app.ui.common2

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.screen.RouteScreen
import app.screen.lowered
import app.subscription.SubscriptionOfferViewModel
import app.subscription.ViewModelClickListener
import app.payment.PaymentUiState
import app.ui6.PaymentContent
import com.melritia.shiva.R

/** chain_repair_purchase: SubscriptionOfferViewModel's two offer texts, the offer's countdown while one is active, and the chain
 *  repair products, the first commit's product rows (ProfileScreens.renderProductRow through PaymentContent: a tap selects one); the
 *  market's billing is bound on open and Buy starts the selected one's purchase (the first commit's ViewModelClickListener 0, as the
 *  store's purchase: a web payment URL opens; the billing stand-in answers unpaid). */
@Composable fun PaymentScreen(navController: NavController) {
    val viewModel: SubscriptionOfferViewModel = hiltViewModel()
    val purchase by viewModel.purchaseFlow.collectAsState()
    val countdown by viewModel.combinedState.collectAsState()
    val activity = LocalContext.current as Activity
    LaunchedEffect(viewModel) { viewModel.setupBilling(activity) }
    Column {
        RouteScreen(R.string.route_chain_repair_purchase, navController, *viewModel.offerIds.map { stringResource(it) }.toTypedArray(), countdown?.toString())
        PaymentContent(viewModel, PaymentUiState(), emptyList(), purchase.subscriptionData.subscriptions.products, activity)
        TextButton(onClick = ViewModelClickListener(viewModel, activity, 0)) { Text(stringResource(R.string.component_buy)) }
    }
}
fun PaymentScreen(navController: NavHostController, composer: Composer, changed: Int) = lowered(composer, changed) { PaymentScreen(navController) }
