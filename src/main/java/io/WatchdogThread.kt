package io

import shared.AppHelper

/**
 * Written from its user shared.AppHelper.scheduleTimeout: the daemon thread that waits for the front node of the
 * timeout list and times it out; after an idle period with an empty list it clears the head and ends.
 */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            val node: TimeoutNode?
            TimeoutNode.lock.lock()
            try {
                node = AppHelper.awaitNextTimeout()
                if (node === TimeoutNode.head) {
                    TimeoutNode.head = null
                    return
                }
            } catch (e: InterruptedException) {
                continue
            } finally {
                TimeoutNode.lock.unlock()
            }
            node?.timedOut()
        }
    }
}
