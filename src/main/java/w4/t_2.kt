// Bridge: w4.t_2 is WorkManager's Logger; e() is Logger.get() (its a(tag, message) is debug, beside the caller).
package w4

object t_2 {
    @JvmStatic
    fun e(): androidx.work.Logger = androidx.work.Logger.get()
}
