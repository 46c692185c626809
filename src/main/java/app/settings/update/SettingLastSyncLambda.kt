/*
 * A two-argument suspend lambda that returns a copy of a Setting whose last_course_sync comes from
 * the captured sync result. create makes a fresh instance with the setting bound, and invoke runs
 * that instance at once, because the body never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.settings.update

import api.model.SyncProgressResult
import com.melritia.shiva.model.datastore.Setting
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SettingLastSyncLambda(
    val store: SyncProgressResult,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Setting, Continuation<Any?>, Any?> {

    var setting: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SettingLastSyncLambda(store, completion as Continuation<Any?>)
        lambda.setting = value
        return lambda
    }

    override fun invoke(p1: Setting, p2: Continuation<Any?>): Any? {
        // Each call builds a new instance, so a setting bound by one call never carries over to
        // another.
        return (create(p1, p2) as SettingLastSyncLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val s = setting as Setting
        // Only last_course_sync changes; every other Setting field is copied as it is.
        return s.copy(last_course_sync = store.data.last_course_sync)
    }
}
