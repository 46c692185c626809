/*
 * Produces a changed copy of a settings record, a yes-or-no value about a sharing command, or a
 * logged error, using one coroutine body that an integer code picks. A caller builds an instance
 * with a code and calls invoke(value, continuation). invoke uses create to make a fresh instance
 * with the same code, that continuation, and the value stored in input, then runs invokeSuspend on
 * it. invokeSuspend rethrows any failure it is handed, casts input to the type the code expects,
 * and returns the result. No branch calls a suspending function, so every call returns its value
 * at once instead of suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ladder2

import android.util.Log
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.SharingCommand

/**
 * Several single-argument suspend lambdas merged into one class; [kind] selects which body runs.
 */
class SessionConfigFetcher(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    /** As the story view model builds its settings steps: no completion yet. */
    constructor(arity: Int, kind: Int) : this(arity, null, kind)

    /**
     * Holds the argument for one run. Only create sets it, and only on the new instance, so
     * instances built by the public constructors keep null here. invokeSuspend casts it with no
     * check, so a null or a value of the wrong type for the kind throws instead of returning.
     */
    var input: Any? = null

    /**
     * The unchecked cast of completion cannot fail here because of erasure. A completion of the
     * wrong kind would only show up later, when a result is delivered to it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each branch hands its own kind to the new instance, so the copy runs the same body. For
        // example, a kind-7 instance given a PrimarySetting returns a new kind-7 instance whose
        // input is that setting. Arity 2 matches the two arguments of Function2.
        when (kind) {
            0 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 0)
                    .also { it.input = value }
            }
            1 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 1)
                    .also { it.input = value }
            }
            2 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 2)
                    .also { it.input = value }
            }
            3 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 3)
                    .also { it.input = value }
            }
            4 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 4)
                    .also { it.input = value }
            }
            5 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 5)
                    .also { it.input = value }
            }
            6 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 6)
                    .also { it.input = value }
            }
            7 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 7)
                    .also { it.input = value }
            }
            8 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 8)
                    .also { it.input = value }
            }
            9 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 9)
                    .also { it.input = value }
            }
            10 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 10)
                    .also { it.input = value }
            }
            11 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 11)
                    .also { it.input = value }
            }
            12 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 12)
                    .also { it.input = value }
            }
            13 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 13)
                    .also { it.input = value }
            }
            14 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 14)
                    .also { it.input = value }
            }
            15 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 15)
                    .also { it.input = value }
            }
            16 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 16)
                    .also { it.input = value }
            }
            17 -> {
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 17)
                    .also { it.input = value }
            }
            else -> {
                // Any kind outside 0 to 17, negative ones included, becomes kind 18. invokeSuspend
                // also sends 18 to its else branch, so such instances always log.
                return SessionConfigFetcher(2, completion as Continuation<Any?>, 18)
                    .also { it.input = value }
            }
        }
    }

    /**
     * This is the entry point when the lambda is called with (value, continuation). completion
     * must be a Continuation or the cast throws. The work runs on a fresh instance, so this
     * instance's input is never overwritten, and separate calls do not share state.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Every numbered branch is the same. Result.success(Unit) stands in for a resume value,
        // since no earlier suspension exists to supply one.
        when (kind) {
            0 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            1 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            2 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            3 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            4 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            5 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            6 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            7 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            8 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            9 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            10 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            11 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            12 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            13 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            14 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            15 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            16 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            17 -> {
                return (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
            }
            else -> {
                (create(value, completion as Continuation<*>) as SessionConfigFetcher)
                    .invokeSuspend(Result.success(Unit))
                // The result of invokeSuspend is thrown away here. It is Unit for the else kinds
                // anyway, so the caller sees the same value either way.
                return Unit
            }
        }
    }

    /**
     * Each branch reads input as one of SpringsAndSnakes, SystemSetting, PrimarySetting, UserInfo
     * or SharingCommand. It returns a new value and never changes input itself.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // getOrThrow rethrows the exception carried by a failed result before any work is
                // done. When called through invoke the result is always a success, so this step
                // passes.
                result.getOrThrow()
                // copy changes one field and keeps the rest. A SpringsAndSnakes with
                // storyViewCountShow false comes back as an equal object, except that flag is now
                // true. Kinds 1 to 5 do the same for their own fields.
                return (input as SpringsAndSnakes).copy(storyViewCountShow = true)
            }
            1 -> {
                result.getOrThrow()
                return (input as SpringsAndSnakes).copy(autoMimicSetting = true)
            }
            2 -> {
                result.getOrThrow()
                return (input as SpringsAndSnakes).copy(storyLastReadShow = true)
            }
            3 -> {
                result.getOrThrow()
                return (input as SpringsAndSnakes).copy(storyLikesShowCount = true)
            }
            4 -> {
                result.getOrThrow()
                return (input as SpringsAndSnakes).copy(storyCommentShowCount = true)
            }
            5 -> {
                result.getOrThrow()
                return (input as SpringsAndSnakes).copy(storyShareShowCount = true)
            }
            6 -> {
                result.getOrThrow()
                // The SystemSetting kinds are 6, 13 and 14. Kinds 6 and 14 set a flag to true, and
                // the result is the same whatever the flag was before.
                return (input as SystemSetting).copy(translateTutorialShown = true)
            }
            7 -> {
                result.getOrThrow()
                // englishConversationFontSize is set to the Boolean true here.
                return (input as PrimarySetting).copy(englishConversationFontSize = true)
            }
            8 -> {
                result.getOrThrow()
                return (input as PrimarySetting).copy(shouldForceImportSettings = true)
            }
            9 -> {
                result.getOrThrow()
                return (input as PrimarySetting).copy(restored = true)
            }
            10 -> {
                result.getOrThrow()
                val setting = input as PrimarySetting
                // A new random UUID string is made on each call. Two runs on the same setting give
                // different selectedSelfieTakerValue strings.
                val s = UUID.randomUUID().toString()
                return setting.copy(selectedSelfieTakerValue = s)
            }
            11 -> {
                result.getOrThrow()
                // publicNotification becomes 0 whatever it held before, so running this twice
                // gives the same result as running it once.
                return (input as PrimarySetting).copy(publicNotification = 0)
            }
            12 -> {
                result.getOrThrow()
                // as binds tighter than !=, so the cast happens before the comparison. The result
                // is a Boolean, not a setting: START gives false, and any other command, such as
                // STOP, gives true.
                return input as SharingCommand != SharingCommand.START
            }
            13 -> {
                result.getOrThrow()
                val currentSystemSetting = input as SystemSetting
                // This toggles rather than sets. true becomes false and false becomes true, so two
                // runs in a row bring back the starting value.
                return currentSystemSetting.copy(
                    showShortStoryTranslate = !currentSystemSetting.showShortStoryTranslate
                )
            }
            14 -> {
                result.getOrThrow()
                return (input as SystemSetting).copy(shortStoryTutorialShown = true)
            }
            15 -> {
                result.getOrThrow()
                // Both fields change in one copy: unread becomes -1 and sessionId becomes null.
                // Every other PrimarySetting field is carried over unchanged.
                return (input as PrimarySetting).copy(unread = -1, sessionId = null)
            }
            16 -> {
                result.getOrThrow()
                // The only UserInfo kind. It returns a copy with isOnboardingDone set to true.
                return (input as UserInfo).copy(isOnboardingDone = true)
            }
            17 -> {
                result.getOrThrow()
                return (input as PrimarySetting).copy(pronunciationAssistant = true)
            }
            else -> {
                result.getOrThrow()
                // input is joined to the message with +, so a null input prints as "null" instead
                // of throwing. This is the only branch that does not cast input.
                Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + input)
                // Unit is returned instead of a setting, so a caller expecting a changed record
                // gets no record from this kind.
                return Unit
            }
        }
    }
}
