package player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Missing from the tree, written from N3.l_2 kind 10 (play by reference): whether the player plays. */
class PlayerViewModel : ViewModel() {
    val playing = MutableStateFlow(false)

    fun play(): Job = viewModelScope.launch { playing.value = true }
}
