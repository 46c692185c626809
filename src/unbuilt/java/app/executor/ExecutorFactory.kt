/*
 * Looks up one of four qualified Executor instances in a component container and wraps it with
 * CoroutineUtils.fromExecutor. The type code picks the qualifier, and the companion keeps one
 * shared factory per code.
 */
package app.executor

import app.ui.util.ComponentContainer
import components.ComponentFactory
import components.Qualified
import concurrent.Background
import concurrent.Blocking
import concurrent.Lightweight
import concurrent.UiThread
import coroutines.CoroutineUtils
import java.util.concurrent.Executor

class ExecutorFactory(@JvmField val type: Int) : ComponentFactory {

    /**
     * Codes 0 to 2 select Background, Lightweight and Blocking; every other value selects
     * UiThread. A null or non-Executor lookup result makes the cast throw.
     */
    override fun create(container: ComponentContainer): Any? = when (type) {
        0 -> CoroutineUtils.fromExecutor(container.get(Qualified(Background::class.java, Executor::class.java)) as Executor)
        1 -> CoroutineUtils.fromExecutor(container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor)
        2 -> CoroutineUtils.fromExecutor(container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor)
        else -> CoroutineUtils.fromExecutor(container.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor)
    }

    companion object {
        @JvmField
        val backgroundExecutor = ExecutorFactory(0)
        @JvmField
        val lightweightExecutor = ExecutorFactory(1)
        @JvmField
        val blockingExecutor = ExecutorFactory(2)
        @JvmField
        val uiExecutor = ExecutorFactory(3)
    }
}
