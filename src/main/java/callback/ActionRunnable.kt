package callback

/**
 * Written from its caller HtmlBridge: kinds 1, 2 and 3 (confirm, dismiss, completed) each run the bridge's callback on
 * the thread the runnable is posted to (the main looper).
 */
class ActionRunnable(val kind: Int, private val callback: () -> Any?) : Runnable {
    override fun run() {
        callback()
    }
}
