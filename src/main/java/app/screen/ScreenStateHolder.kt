package app.screen

import java.util.concurrent.atomic.AtomicReference

/** Missing from the tree, written from its callers (SuspendDispatcher case 1, UiEventCollector's last kind): holds a screen's current state. */
class ScreenStateHolder {
    val current = AtomicReference<ScreenState?>(null)
}
