// Bridge to androidx.work.impl.WorkerWrapper (the coroutine5 state-machine lambda kind 14: its runWorker block).
package app.ui.common2

typealias A_2 = androidx.work.impl.WorkerWrapper
