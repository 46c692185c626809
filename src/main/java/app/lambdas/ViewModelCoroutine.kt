// Missing from the tree, written from ActionCoroutine kind 23: once a message is selected (its id written to the
// selection), the message is marked read in the message table.
package app.lambdas

import androidx.lifecycle.ViewModel
import androidx.room.util.performSuspending
import app.home.MessageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewModelCoroutine(private val viewModel: ViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val messages = viewModel as MessageViewModel
        val id = messages.selection.value
        performSuspending(messages.messageManager.repository.database, false, true) { connection ->
            connection.prepare("UPDATE `Message` SET `read` = 1 WHERE `id` = ?").use { statement ->
                statement.bindLong(1, id.toLong())
                statement.step()
            }
        }
    }
}
