package app.reset

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 9 (another version): the reset-progress screen;
 * its repository reaches the stored progress through its data source's database store.
 */
class ResetProgressViewModel(val repository: ResetProgressRepository) : ViewModel() {
    val uiState = MutableStateFlow(ResetProgressUiState())
}

/** The screen's state after a reset: nothing is kept. */
class ResetProgressUiState

class ResetProgressRepository(val dataSource: ResetDataSource)

class ResetDataSource(val database: ResetDatabase)

/** [store] is the app.database.StoreImpl whose DAO deletes the progress. */
class ResetDatabase(val store: Any)
