package callbacks

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.coroutine4.SupportViewModel
import com.melritia.shiva.util.Support
import content.Lesson
import kotlinx.coroutines.launch
import lessons.LessonsViewModel
import routing.Navigator
import tasks.SupportTask

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): a row's click with the row's item.
// Kind 5: a support row opens its channel (SupportTask, as the route table's support rows do) and starts the intent;
// kind 9: a lesson row opens the lesson in the view model and the navigator.
class ScreenAction(private val kind: Int, private val target: Any?, private val argument: Any?) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            5 -> {
                val viewModel = target as SupportViewModel
                val context = argument as Context
                viewModel.viewModelScope.launch {
                    SupportTask(viewModel, item as Support, { (it as Intent?)?.let { intent -> context.startActivity(intent) } }, null, 1)(this)
                }
            }
            else -> {
                (target as LessonsViewModel).opened.value = item as Lesson
                (argument as Navigator).open(item)
            }
        }
    }
}
