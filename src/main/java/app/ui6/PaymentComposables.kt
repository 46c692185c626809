package app.ui6

import android.content.Context
import androidx.compose.foundation.clickable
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

// Missing from the tree, written from their caller (PaymentScreen): the purchase screen's frame, its product list,
// its status dialog, and one payment method of PaymentMethodsRow.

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
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (method in methods) PaymentMethodItem(method, false, null, onPaymentSelect)
        }
        Button(onPurchase, Modifier.fillMaxWidth()) { Text(stringResource(buttonTextRes)) }
        Row {
            TextButton(onRetry) { Text(stringResource(R.string.retry)) }
            TextButton(onRestore) { Text(stringResource(R.string.restore_purchase)) }
            TextButton(onNavigateUp) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        }
    }
}

/** The products on sale, each with its title and price; a tap selects it for the purchase. */
@Composable
fun PaymentContent(
    viewModel: PaymentViewModel, uiState: PaymentUiState, methods: List<PaymentMethods>, products: List<ProductModel>,
    context: Context,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (product in products) {
            Row(Modifier.fillMaxWidth().clickable { viewModel.purchaseManager.selectProduct(product) }.padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween) {
                Text(product.title)
                Text(product.price.toString())
            }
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
