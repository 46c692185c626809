/*
 * Returns a copy of the given Setting whose last_progress_sync is taken from the data of the
 * SyncProgressResult held by the instance. invoke makes a fresh instance through create, stores
 * the argument in setting, and runs invokeSuspend at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.settings.update

import api.model.SyncProgressResult
import com.melritia.shiva.model.datastore.Setting
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SettingProgressSync(dataStore: SyncProgressResult, c: Continuation<Any?>?): SuspendLambda(2, c), Function2<Any?, Any?, Any?> {
    @JvmField var setting: Any? = null
    /**
     * create passes this same SyncProgressResult to every instance it makes, so all copies read
     * the same data.
     */
    @JvmField val dataStore : SyncProgressResult = dataStore
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create((p1 as Setting?), p2 as Continuation<*>) as SettingProgressSync).invokeSuspend(Result.success(kotlin.Unit))
    }

    override fun create(setting: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = SettingProgressSync(dataStore, completion as Continuation<Any?>)
        instance.setting = setting
        return instance
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // copy leaves the passed Setting unchanged, and a null setting fails at this non-null
        // cast.
        return (setting as Setting).copy(
        last_progress_sync=dataStore.data.last_progress_sync)
    }
}
