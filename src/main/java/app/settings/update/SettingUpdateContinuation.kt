/*
 * Packs 29 numbered update branches and one default into a single class, chosen by id. Most take a
 * stored settings record and return a data-class copy with one flag set to true, one counter
 * raised by one, or a time stamped. A few instead log, compare, print or drag. invoke casts the
 * first argument to the type its id expects, create builds a new instance with the same id that
 * holds that argument in `object`, and invokeSuspend runs that id's branch on it right away. The
 * instance invoke is called on serves only as a template, so each call works on its own `object`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.settings.update

import android.os.Build
import android.util.Log
import app.speech.SpeechEngine
import androidx.compose.runtime.Recomposer.State
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Norsario
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.SystemSetting
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.foundation.gestures.DragScope
import androidx.paging.PageEvent

/**
 * create always passes 2 as arity, which matches Function2's two parameters: the argument and the
 * continuation.
 */
class SettingUpdateContinuation(arity: Int, c: Continuation<Any?>?, id: Int): SuspendLambda(arity, c), Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField val id : Int = id
    /**
     * Holds the single argument of one call. create sets it on the new instance right after
     * construction and invokeSuspend reads it, so it stays null on an instance that was only
     * constructed.
     */
    @JvmField var `object`: Any? = null
    /**
     * p1 is cast to the type the branch for id reads, so a wrong type fails here with
     * ClassCastException before any instance is made, while null passes these nullable casts. The
     * value of invokeSuspend is returned directly, so the caller gets the updated copy, a Boolean
     * or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            // Ids 0, 1, 2, 4, 5, 6, 12, 14 and 25 to 27 expect a PrimarySetting; 8, 9 and 11 a
            // SystemSetting; 16 to 19 a Game; 20 to 24 a Norsario.
            0 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            1 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            2 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            3 -> return (create((p1 as Exception?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            4 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            5 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            6 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            7 -> return (create((p1 as PageEvent<*>?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            8 -> return (create((p1 as SystemSetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            9 -> return (create((p1 as SystemSetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            10 -> return (create((p1 as DragScope?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            11 -> return (create((p1 as SystemSetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            12 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            13 -> return (create((p1 as State?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            14 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            15 -> return (create((p1 as k2.G_2?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            16 -> return (create((p1 as Game?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            17 -> return (create((p1 as Game?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            18 -> return (create((p1 as Game?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            19 -> return (create((p1 as Game?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            20 -> return (create((p1 as Norsario?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            21 -> return (create((p1 as Norsario?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            22 -> return (create((p1 as Norsario?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            23 -> return (create((p1 as Norsario?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            24 -> return (create((p1 as Norsario?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            25 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            26 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
            27 -> return (create((p1 as PrimarySetting?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
        }
        // Id 28 has no case above, so it lands here along with every id outside 0 to 27. The
        // SpringsAndSnakes cast fits both branch 28 and the default branch of invokeSuspend.
        return (create((p1 as SpringsAndSnakes?), p2 as Continuation<*>) as SettingUpdateContinuation).invokeSuspend(Result.success(kotlin.Unit))
    }

    /**
     * Each call returns a new instance whose completion is the passed continuation, so the
     * argument of one invoke is never seen by another. Ids 0 to 28 are kept as given.
     */
    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (id) {
            0 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            1 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            2 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            3 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            4 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            5 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            6 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            7 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            8 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            9 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            10 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            11 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            12 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            13 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            14 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            15 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            16 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            17 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            18 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            19 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            20 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            21 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            22 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            23 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            24 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            25 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            26 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            27 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
            28 -> {
                val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, id)
                instance.`object` = `object`
                return instance
            }
        }
        // Any other id, negative or above 28, is stored as 29, which invokeSuspend handles only in
        // its default branch. For example, an id of 40 behaves exactly like 29.
        val instance = SettingUpdateContinuation(2, completion as Continuation<Any?>, 29)
        instance.`object` = `object`
        return instance
    }

    /**
     * Every branch first calls getOrThrow, so a failed Result is rethrown before `object` is
     * touched; through invoke the result is always success of Unit. No branch suspends, and the
     * non-null casts throw when `object` is null or of another type.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (id) {
            0 -> {
                result.getOrThrow()
                // copy returns a new PrimarySetting, and the stored object keeps its old value of
                // isPrimarySaveTransaction.
                return (`object` as PrimarySetting).copy(
                    isPrimarySaveTransaction =true)
            }
            1 -> {
                result.getOrThrow()
                // A notificationDenyCounter of 3 gives a copy holding 4. No upper bound is
                // applied.
                return (`object` as PrimarySetting).copy(
                    notificationDenyCounter =((`object` as PrimarySetting).notificationDenyCounter + 1))
            }
            2 -> {
                result.getOrThrow()
                val setting = `object` as PrimarySetting
                // Builds a fresh PrimarySetting instead of a copy: only density,
                // isDensityCalculated and notificationToken carry over, and every other field
                // takes its constructor default.
                return PrimarySetting(setting.density, setting.isDensityCalculated,
                    notificationToken=setting.notificationToken)
            }
            3 -> {
                result.getOrThrow()
                (`object` as Exception).printStackTrace()
                // The stack trace is printed as a side effect, and Unit comes back, so this branch
                // yields no setting.
                return Unit
            }
            4 -> {
                result.getOrThrow()
                // Ids 4, 5, 6 and 14 each set one PrimarySetting flag to true, so applying one
                // twice gives an equal copy.
                return (`object` as PrimarySetting).copy(
                    isMediaAllow =true)
            }
            5 -> {
                result.getOrThrow()
                return (`object` as PrimarySetting).copy(
                    isNotificationAnswer =true)
            }
            6 -> {
                result.getOrThrow()
                return (this.`object` as PrimarySetting).copy(
                    isAlarmsSet =true)
            }
            7 -> {
                result.getOrThrow()
                // The message is written only when Build.ID is non-null and the Paging tag is
                // loggable at the level passed to isLoggable. The event enters the text through
                // its toString, and Unit is returned either way.
                if (Build.ID != null) {
                    if (
                        Log.isLoggable(
                            "Paging",
                            2
                        )
                    ){
                        Log.v(
                            "Paging",
                            "Sent " + `object`,
                            null
                        )
                    }
                }
                return Unit
            }
            8 -> {
                result.getOrThrow()
                // The engine becomes SpeechEngine.VOSK whatever it was before, so repeated calls
                // give equal copies.
                return (`object` as SystemSetting).copy(
                    sppechToTextEngine =SpeechEngine.VOSK)
            }
            9 -> {
                result.getOrThrow()
                // A cupponCounter of 0 becomes 1 in the returned copy. The counter is read from
                // the same object the copy is made from.
                return (`object` as SystemSetting).copy(
                    cupponCounter =(`object` as SystemSetting).cupponCounter + 1)
            }
            10 -> {
                result.getOrThrow()
                (`object` as DragScope).dragBy(0F)
                // dragBy(0F) asks the DragScope for a drag with a zero delta, and Unit is
                // returned.
                return Unit
            }
            11 -> {
                result.getOrThrow()
                // Flips the flag by comparing with the literal true: a value of true gives false,
                // and anything else gives true.
                return (`object` as SystemSetting).copy(
                    showConversationTranslate =(`object` as SystemSetting).showConversationTranslate !=true)
            }
            12 -> {
                result.getOrThrow()
                // Stores the current wall-clock time in milliseconds from
                // System.currentTimeMillis.
                return (`object` as PrimarySetting).copy(
                    last_application_sign_time =System.currentTimeMillis())
            }
            13 -> {
                result.getOrThrow()
                // The cast is nullable, so a null state gives false. Only State.ShutDown gives
                // true; every other state gives false.
                return (`object` as State?) == State.ShutDown
            }
            14 -> {
                result.getOrThrow()
                return (this.`object` as PrimarySetting).copy(
                    shouldSetupAlarms = true)
            }
            15 -> {
                result.getOrThrow()
                // Returns true unless the value is a k2.y_2. A null value also gives true, since
                // null is never an instance of a type.
                return ((`object` as k2.G_2?) is k2.y_2).not()
            }
            16 -> {
                result.getOrThrow()
                // Ids 16, 17 and 19 each set one Game flag to true and keep every other field.
                return (`object` as Game).copy(
                    levelFinished =true)
            }
            17 -> {
                result.getOrThrow()
                return (`object` as Game).copy(
                    defaultHowALevelsGame =true)
            }
            18 -> {
                result.getOrThrow()
                // A didYouKnowCounter of 5 becomes 6 in the returned copy, while the stored Game
                // keeps 5.
                return (`object` as Game).copy(
                    didYouKnowCounter =(`object` as Game).didYouKnowCounter + 1)
            }
            19 -> {
                result.getOrThrow()
                return (`object` as Game).copy(
                    debuffReceived =true)
            }
            20 -> {
                result.getOrThrow()
                // Ids 20 to 24 each set one Norsario flag to true, so a second call returns a copy
                // equal to the first.
                return (`object` as Norsario).copy(isMyHafteh =true)
            }
            21 -> {
                result.getOrThrow()
                return (`object` as Norsario).copy(saveToimage =true)
            }
            22 -> {
                result.getOrThrow()
                return (`object` as Norsario).copy(viewTypeDialog =true)
            }
            23 -> {
                result.getOrThrow()
                return (`object` as Norsario).copy(isMyColor =true)
            }
            24 -> {
                result.getOrThrow()
                return (`object` as Norsario).copy(isSingleLesson =true)
            }
            25 -> {
                result.getOrThrow()
                // reminderWithoutClick rises by one per call. For example, 2 becomes 3, with no
                // cap.
                return (`object` as PrimarySetting).copy(
                    reminderWithoutClick =(`object` as PrimarySetting).reminderWithoutClick + 1)
            }
            26 -> {
                result.getOrThrow()
                return (this.`object` as PrimarySetting).copy(
                    anExceptionHappened =true)
            }
            27 -> {
                result.getOrThrow()
                // Stamps the time the same way as id 12, but into
                // last_application_Sign_Time_Price, so the two times stay separate.
                return (`object` as PrimarySetting).copy(
                    last_application_Sign_Time_Price =System.currentTimeMillis())
            }
            28 -> {
                result.getOrThrow()
                // Reached only with id 28, which create keeps as given.
                return (`object` as SpringsAndSnakes).copy(
                    connectToServer =true)
            }
        }
        result.getOrThrow()
        // Default branch, run for id 29 and so for any id that create mapped from outside 0 to 28.
        // It sets shouldBackgroundImageColorUpdate to true.
        return (`object` as SpringsAndSnakes).copy(
            shouldBackgroundImageColorUpdate =true)
    }
}
