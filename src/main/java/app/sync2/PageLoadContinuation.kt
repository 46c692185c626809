/*
 * Runs one of two suspend bodies picked by mode, each a state machine in which label records the
 * step to resume at. Mode 0 checks the build flavor, a sync check and a stored int compared with
 * minVersion. From those it runs either the fallback action, or the update action followed by
 * writing a boolean setting. Mode 1 requests init data for minVersion through the view model's
 * API, then passes the response and the callback to applyLevelData. The slots are shared between
 * the modes, so each body casts them to the types its constructor stored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.sync2

import app.chat.ChatViewModel
import app.shiva.core.BuildFlavor
import app.shiva.core.environment
import app.shiva.core.setBooleanSetting
import chat.response.ArmanInitResponse as LevelsInitResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PageLoadContinuation private constructor(
    val mode: Int, // Distinguishes the two invokeSuspend bodies
    p1: Any?,              // (Type 0) fallback action / (Type 1) holds the repository across suspension
    val repository: Any?,  // (Type 0) action run before storing the setting / (Type 1) repository
    val minVersion: Int,
    p4: Any?,              // (Type 0) session / (Type 1) result callback
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    /**
     * Set to the next step before each suspending call, so a resume enters the matching branch;
     * any other value throws.
     */
    var label: Int = 0
    var fallback: Any? = p1

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        if (mode == 0) {
            // --- TYPE 0 BODY ---
            val f1 = fallback as Function0<Unit>
            val req1 = callback as EncryptedAdSession
            val prefs1 = req1.encryptedData
            when (label) {
                0 -> {
                    `$result`.getOrThrow()
                    // Developer debug builds always take the fallback and skip the sync and
                    // version checks.
                    if (environment == BuildFlavor.DEVELOPER_DEBUG) {
                        f1.invoke()
                    } else {
                        val needsSync = prefs1.needsSync()
                        if (!needsSync) {
                            // The stored int defaults to -1 when absent. With nothing stored, a
                            // minVersion of 3 is greater, so the update action runs; a stored
                            // value of 3 or more runs the fallback instead.
                            val storedVersion = prefs1.prefs.getInt("MFCSNGL_72JKY", -1)
                            if (minVersion > storedVersion) {
                                val f2 = repository as Function0<Unit>
                                f2.invoke()
                                val weakRef1 = req1.contextRef
                                // Set before the call so that a suspended setting write resumes in
                                // case 1, which only rethrows a failure.
                                label = 1
                                if (app.content3.callFromFrame(this) { setBooleanSetting(weakRef1, true) } === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                f1.invoke()
                            }
                        } else {
                            f1.invoke()
                        }
                    }
                }
                1 -> `$result`.getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        } else {
            // --- TYPE 1 BODY ---
            val url1: ChatViewModel
            val result1: Any?
            when (label) {
                0 -> {
                    `$result`.getOrThrow()
                    url1 = repository as ChatViewModel
                    val editVm = url1.shivaApi.getApi()
                    // The view model is kept in a field because the local url1 is lost once this
                    // returns COROUTINE_SUSPENDED; case 1 reads it back from there.
                    fallback = url1
                    label = 1
                    result1 = app.content3.callFromFrame(this) { editVm.initChat(minVersion) }
                    if (result1 === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1 -> {
                    url1 = fallback as ChatViewModel
                    result1 = `$result`.getOrThrow()
                }
                2 -> {
                    `$result`.getOrThrow()
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

            // Both the direct path and the resumed path of the first step reach here with url1 and
            // result1 set.
            val res1 = result1 as LevelsInitResponse
            val function1 = callback as Function1<Any?, Unit>
            // Cleared before the last suspension, since case 2 reads nothing from it.
            fallback = null
            label = 2
            val didSync = app.content3.callFromFrame(this) { url1.applyLevelData(res1, function1 as suspend () -> Unit) }
            if (didSync === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param0: Continuation<Any?>): Any? {
        // Copies this instance's slots into a new one with param0 as completion and starts it at
        // label 0, so each call has its own label rather than reusing this object's.
        return when (mode) {
            0 -> PageLoadContinuation(
                fallback as Function0<Unit>,
                callback as EncryptedAdSession,
                minVersion,
                repository as Function0<Unit>,
                param0
            ).invokeSuspend(Result.success(Unit))
            else -> PageLoadContinuation(
                repository as ChatViewModel,
                minVersion,
                callback as Function1<Any?, Unit>,
                param0
            ).invokeSuspend(Result.success(Unit))
        }
    }

    val callback: Any? = p4

    /**
     * Mode 0 keeps p1 in fallback, the session in callback and the update action in repository,
     * matching the casts in the type 0 body.
     */
    constructor(
        p1: Function0<Unit>,
        p2: EncryptedAdSession,
        p3: Int,
        p4: Function0<Unit>,
        completion: Continuation<Any?>?
    ) : this(
        mode = 0,
        p1 = p1,
        repository = p4,
        minVersion = p3,
        p4 = p2,
        completion = completion
    )

    /**
     * Mode 1 leaves fallback null until initChat is pending.
     */
    constructor(
        p1: ChatViewModel,
        p2: Int,
        p3: Function1<Any?, Unit>,
        completion: Continuation<Any?>?
    ) : this(
        mode = 1,
        p1 = null, // set to the repository while the levels request is suspended
        repository = p1,
        minVersion = p2,
        p4 = p3,
        completion = completion
    )
}
