package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/** A Play services success listener that runs [action] (app.ui.compose.LambdaDispatcher kind 17: kind 9, the SMS retriever started). */
class TaskListenerAdapter(private val action: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        action(result)
    }
}
