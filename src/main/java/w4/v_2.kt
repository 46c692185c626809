// Bridges to androidx.work.OneTimeWorkRequest.Builder under its R8 name: v_2(workerClass).b() builds the request.
package w4

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

class v_2(private val workerClass: Class<out ListenableWorker>) {
    fun b(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(workerClass).build()
}
