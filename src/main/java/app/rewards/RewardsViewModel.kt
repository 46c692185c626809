package app.rewards

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Missing from the tree, written from its caller jaldatec.CallableReference (its last id): a reward view model; claiming marks the reward claimed. */
class RewardsViewModel : ViewModel() {
    val claimed = MutableStateFlow(false)

    suspend fun claimReward() {
        claimed.value = true
    }
}
