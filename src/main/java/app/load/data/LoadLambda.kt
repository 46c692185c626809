package app.load.data

import app.load.LoadCallback
import app.load.LoadRepository
import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from its one use (the coroutine5 state-machine lambda's last kind): the block a
 * repository's load hands each loaded value to; it passes it on to [callback].
 */
class LoadLambda(
    private val repository: LoadRepository,
    private val callback: LoadCallback,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = callback.invoke(value)
}
