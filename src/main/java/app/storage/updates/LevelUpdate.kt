package app.storage.updates

import kotlin.coroutines.Continuation

/**
 * Missing from the tree, written from SuspendLambdaContinuation kind 17: a change of the stored level, [kind] picks
 * it; kind 2 stores [level]. [completion] and [flag] are what the caller passes for a change that is not chained.
 */
class LevelUpdate(
    private val level: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : (Int?) -> Int? {
    override fun invoke(stored: Int?): Int? {
        check(kind == 2) { "LevelUpdate kind $kind is not written" }
        return level
    }
}
