// Bridges to androidx.compose.foundation.pager.HorizontalPager under the name OnboardingScreensKt uses.
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The pager passes each page index straight to content, so content draws one page at a time. The
 * modifier, padding and state go to the pager, which scrolls and tracks the current page.
 */
@Composable
fun PagerLayout(modifier: Modifier, contentPadding: PaddingValues, state: PagerState, content: @Composable (page: Int) -> Unit) =
    HorizontalPager(state = state, modifier = modifier, contentPadding = contentPadding) { page -> content(page) }
