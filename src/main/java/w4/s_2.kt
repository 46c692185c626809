// Bridge to androidx.work.ListenableWorker (the coroutine5 state-machine lambda kind 14).
package w4

typealias s_2 = androidx.work.ListenableWorker
