// Route contents app.screen.ScreenContent calls (source form, and the lowered form it calls): faq/{name} (key 14), for the FAQ category the name argument selects,
// under the first commit's FAQ top bar (ScreenContentLambda 2: its title, back).
package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.faq.Faq
import com.melritia.shiva.worker.sync.faq.FetchFaqsWorker
import faqsync.FaqState
import faqsync.faqStore
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.jaldatec.ScreenContentLambda
import app.screen.lowered
import app.screen.routeArg
import com.melritia.shiva.R
import app.filter.FinishComposingTextCommand

/**
 * faq/{name}: the FAQ entries of the category (all for ALL) from the FAQ store, which FetchFaqsWorker fills (queued once on
 * open), each drawn with AppUtils.FaqItem; a tap opens it and counts a view, and an open entry takes a useful/not useful
 * vote (the views and votes wait in the store for SyncFaqViewsWorker and SyncFaqUsefulnessWorker).
 */
@Composable fun AppNavHost(navController: NavController, destination: FinishComposingTextCommand) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        WorkManager.getInstance(context).enqueueUniqueWork("FETCH_FAQS", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(FetchFaqsWorker::class.java))
    }
    val state = context.faqStore.data.collectAsState(FaqState()).value
    val scope = rememberCoroutineScope()
    val open = remember { mutableStateOf<Int?>(null) }
    val store: ((FaqState) -> FaqState) -> Unit = { change -> scope.launch { context.faqStore.updateData { change(it) } } }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        ScreenContentLambda(navController, 2).invoke(currentComposer, 0)
        for (entry in state.faqs.filter { destination == FinishComposingTextCommand.ALL || it.category == destination.name }) {
            val id = entry.id.toString()
            AppUtils.FaqItem(Faq(entry.question, entry.answer), open.value == entry.id, {
                open.value = if (open.value == entry.id) null else entry.id.also { store { it.copy(views = it.views + (id to (it.views[id] ?: 0) + 1)) } }
            }, currentComposer, 0)
            if (open.value == entry.id) Row {
                TextButton({ store { it.copy(usefulness = it.usefulness + (id to true)) } }) { Text(stringResource(R.string.faq_useful)) }
                TextButton({ store { it.copy(usefulness = it.usefulness + (id to false)) } }) { Text(stringResource(R.string.faq_not_useful)) }
            }
        }
    }
}
fun AppNavHost(navController: NavHostController, destination: FinishComposingTextCommand, composer: Composer, changed: Int) =
    lowered(composer, changed) { AppNavHost(navController, destination) }
