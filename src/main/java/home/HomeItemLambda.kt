package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.screen.lowered
import content.Card as HomeCard

/**
 * Written from its caller, ui8.ComposeLambda's last kind (another build's home list). Kind 0: the home cards among the
 * state's items; a click opens the card (the view model's openedCard).
 */
class HomeItemLambda(val uiState: State<*>, val viewModel: HomeViewModel, val navController: NavController, val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = lowered(composer, changed) {
        when (kind) {
            0 -> Column {
                (uiState.value as HomeUiState).items.filterIsInstance<HomeCard>().forEach { card ->
                    Card(onClick = { viewModel.openedCard.value = card }) { Text(card.title) }
                }
            }
            else -> throw IllegalStateException("HomeItemLambda kind $kind is not written")
        }
    }
}
