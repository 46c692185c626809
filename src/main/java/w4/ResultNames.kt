// Bridges: WorkManager's ListenableWorker.Result under R8's names (the coroutine5 state-machine lambda kind 3):
// w4.r_2.a() is Result.success(), w4.o_2() a failure.
package w4

import androidx.work.ListenableWorker

object r_2 {
    @JvmStatic
    fun a(): ListenableWorker.Result = ListenableWorker.Result.success()
}

fun o_2(): ListenableWorker.Result = ListenableWorker.Result.failure()
