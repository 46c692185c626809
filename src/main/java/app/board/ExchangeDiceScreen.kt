// exchange_dice/{GEM_EXCHANGE_TYPE}: the tree holds only its pieces (the pager page DashboardLazyContent 2, PageScrollAction),
// so this is the plain screen over its view model (ServiceFactory 27): the gems, the products of the type in a pager, a
// product's exchange through the gem exchange service (too few gems: insufficient_gem; made: back), and back.
package app.board

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.course.GameProduct
import app.norsario.dashboard.DashboardLazyContent
import com.melritia.shiva.R
import kotlinx.coroutines.launch

@Composable
fun ExchangeDiceScreen(navController: NavController) {
    val viewModel: GameViewModel = hiltViewModel()
    val uiState = viewModel.uiState.collectAsState().value
    @Suppress("UNCHECKED_CAST")
    val products = viewModel.showingChat.collectAsState().value as List<GameProduct>
    val pagerState = rememberPagerState { products.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState.currentPage) { viewModel.currentPage.value = pagerState.currentPage }
    val exchange: (GameProduct) -> Unit = { product ->
        viewModel.viewModelScope.launch {
            viewModel.gameManager.gemExchangeManager.exchangeService.tryUnlock(
                product, { navController.navigate("insufficient_gem") }, { navController.popBackStack() })
        }
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.exchange_gems, uiState.currentGem))
        HorizontalPager(pagerState) { page -> DashboardLazyContent(pagerState, { viewModel.uiState.value }, products, exchange)(this, page) }
        Row {
            TextButton(PageScrollAction(0, viewModel, scope, pagerState)) { Text("<") }
            TextButton(PageScrollAction(1, viewModel, scope, pagerState)) { Text(">") }
        }
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.ui_action_back)) }
    }
}
