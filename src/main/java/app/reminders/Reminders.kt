package app.reminders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.drawer.DrawerController
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Told about a reminder row's changes (the reminders list passes it to each row). */
interface ReminderListener

/** Kind 6: opens the reminder drawer. */
class ReminderDrawerJob(
    private val controller: DrawerController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.open()
}

/** The item after the last reminder row: space so the last row is not hidden under the screen's bottom bar. */
object ReminderFooter {
    val content: ComposableLambda = listFooter(-1150131245)
}

/** A list footer item: a plain spacer. */
fun listFooter(key: Int): ComposableLambda {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
    return composableLambdaInstance(key, true, footer)
}
