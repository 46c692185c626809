package app.ui6

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.DispatchingCallback
import app.billing.SubscriptionViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.model.ProductModel
import app.payment.PaymentUiState
import app.payment.PaymentViewModel
import app.repositories.PaymentMethodStatus
import app.repositories.PaymentMethods
import com.melritia.shiva.R

// Missing from the tree, written from their caller (PaymentScreen): the purchase screen's frame (its method row the
// first commit's PaymentMethodsRow), its product list (the first commit's renderProductRow), its status dialog, and one
// payment method of PaymentMethodsRow.

/**
 * The purchase screen: a bar with back and [titleRes], the [content], the payment [methods] to pick from, the buy
 * button ([buttonTextRes]), retry and restore; a progress indicator while [isLoading].
 */
@Composable
fun PaymentLayout(
    titleRes: Int, onBack: () -> Unit, onRetry: () -> Unit, isLoading: () -> Boolean, methods: List<PaymentMethods>,
    buttonTextRes: Int, onPurchase: () -> Unit, onPaymentSelect: (PaymentMethods) -> Unit, onRestore: () -> Unit,
    onNavigateUp: () -> Unit, content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text(stringResource(titleRes))
        }
        if (isLoading()) CircularProgressIndicator()
        content()
        val selected = hiltViewModel<PaymentViewModel>().purchaseFlow.collectAsState().value.selectedPaymentMethod
        PaymentMethodsRow(methods, emptyList(), selected, onPaymentSelect)
        Button(onPurchase, Modifier.fillMaxWidth()) { Text(stringResource(buttonTextRes)) }
        Row {
            TextButton(onRetry) { Text(stringResource(R.string.retry)) }
            TextButton(onRestore) { Text(stringResource(R.string.restore_purchase)) }
            TextButton(onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        }
    }
}

/** The products on sale, each drawn by the first commit's product row (title, price, the offer's price); a tap selects
 *  it for the purchase (DispatchingCallback kind 4). */
@Composable
fun PaymentContent(
    viewModel: SubscriptionViewModel, uiState: PaymentUiState, methods: List<PaymentMethods>, products: List<ProductModel>,
    context: Context,
) {
    val selected = viewModel.purchaseFlow.collectAsState().value.selectedProduct
    val timers = viewModel.offerTimerState.collectAsState().value
    val onProduct = remember(viewModel) {
        DispatchingCallback(1, viewModel, SubscriptionViewModel::class.java, "purchase", "purchase(Lapi/model/ProductModel;)V", 0, 4)
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (product in products) with(ProfileScreens) {
            renderProductRow(product, product.id == selected?.id, timers.firstOrNull { it.productId == product.id }, onProduct)
        }
    }
}

/** Shows [message] until dismissed; nothing when it is null. */
@Composable
fun StatusDialog(message: String?, onDismiss: () -> Unit) {
    if (message == null) return
    AlertDialog(onDismiss, confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
        text = { Text(message) })
}

/** One payment method to pick; [selected] marks the chosen one. */
@Composable
fun PaymentMethodItem(method: PaymentMethods, selected: Boolean, status: PaymentMethodStatus?, onSelect: (PaymentMethods) -> Unit) {
    FilterChip(selected, { onSelect(method) }, { Text(method.name) })
}
