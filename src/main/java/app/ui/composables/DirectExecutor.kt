package app.ui.composables

import java.util.concurrent.Executor

/**
 * Runs each command immediately on the calling thread.
 */
enum class DirectExecutor : Executor {
    INSTANCE;

    /**
     * Runs on the caller's thread; exceptions from the command reach the caller.
     */
    override fun execute(command: Runnable) = command.run()
    override fun toString(): String = "DirectExecutor"
}
