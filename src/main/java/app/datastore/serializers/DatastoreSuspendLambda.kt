@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package app.datastore.serializers

import androidx.room.coroutines.RawConnectionAccessor
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Norsario
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.UserInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that hands its argument to [block]; [variant] selects how the argument
 * is read and whether the result is written back into a copy of it.
 */
class DatastoreSuspendLambda(
    val block: Function1<Any?, Any?>,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var argument: Any? = null

    constructor(
        completion: Continuation<Any?>?,
        block: Function1<Any?, Any?>,
        variant: Int
    ) : this(block, completion, variant)

    /**
     * The block is called directly, with no suspension point. Variants 1 and 2 pass the accessor's
     * rawConnection, 0 passes a Game, and 3 passes a Norsario.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return when (variant) {
            1, 2 -> block.invoke((this@DatastoreSuspendLambda.argument as RawConnectionAccessor).rawConnection)
            0 -> (block as Function1<Game, Any?>).invoke(this@DatastoreSuspendLambda.argument as Game)
            3 -> (block as Function1<Norsario, Any?>).invoke(this@DatastoreSuspendLambda.argument as Norsario)

            // The block maps the counter to a new Int, and only that field is replaced in the
            // returned copy. For example, chain_repair 3 with a block adding 1 gives a copy
            // holding 4.
            4 -> {
                val receiver = this@DatastoreSuspendLambda.argument as UserInfo
                val repaired = (block as Function1<Int, Any?>).invoke(receiver.chain_repair) as Int
                receiver.copy(chain_repair = repaired)
            }

            else -> {
                val receiver = this@DatastoreSuspendLambda.argument as PrimarySetting
                val consumed = (block as Function1<Int, Any?>).invoke(receiver.consumedChain) as Int
                receiver.copy(consumedChain = consumed)
            }
        }
    }

    override
    /**
     * Each call gets a fresh instance holding its own argument, so this instance's argument is
     * never overwritten.
     */
    fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DatastoreSuspendLambda(block, completion as Continuation<Any?>, this.variant).apply {
            argument = value
        } as Continuation<Unit>
    }

    override
    fun invoke(p1: Any?, p2: Any?): Any? {
        // Result.success(Unit) lets getOrThrow pass at the start of invokeSuspend.
        return (create(p1, p2 as Continuation<*>) as DatastoreSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
