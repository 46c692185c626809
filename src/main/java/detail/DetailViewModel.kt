package detail

import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Missing from the tree, written from its caller jaldatec SuspendTask kind 15: an item's detail view model; the item's
 * id, and the DAO whose database the item's write transaction runs on.
 */
class DetailViewModel(val dao: DetailDao) : ViewModel() {
    val itemId = MutableStateFlow<Long?>(null)
}

class DetailDao(val storage: DetailStorage)

class DetailStorage(val database: RoomDatabase)
