// The intro pager's bottom bar OnboardingNavHost shows: Skip, and Next, which turns the page and, on the last page or once
// the view model reports the intro finished, leaves the intro for login_select as NavigateAction kind 17 does.
package app.speech.setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.navigation.navigateAndPopUpTo
import com.melritia.shiva.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnboardingBottomBar(navController: NavController, finished: Boolean, viewModel: OnboardingViewModel, scope: CoroutineScope, pagerState: PagerState) {
    val leave = { navController.navigateAndPopUpTo("login_select", "onboarding") }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = leave) { Text(stringResource(R.string.onboarding_skip)) }
        Button(onClick = {
            val page = pagerState.currentPage
            if (finished || page >= pagerState.pageCount - 1) leave()
            else scope.launch { pagerState.animateScrollToPage(page + 1) }
        }) { Text(stringResource(R.string.onboarding_next)) }
    }
}
