package sync

import androidx.lifecycle.ViewModel

/** Missing from the tree, written from its caller jaldatec SuspendTask kind 5: a view model whose repository syncs its source. */
class SyncViewModel(val repository: SyncRepository) : ViewModel()

class SyncRepository(val source: SyncSource)

fun interface SyncSource {
    suspend fun sync()
}
