package app.messaging

import app.home2.HomeViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** HomeViewModel's listener on the messaging token: a failed fetch is printed; the token is not kept here. */
class CocoaClient(private val owner: HomeViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        task.exception?.printStackTrace()
    }
}
