@file:Suppress("UNCHECKED_CAST")

package app.conversation

import app.jobs.JobRunner
import app.shiva.core.relaunchJob
import app.stats.StatsViewModel
import kotlin.coroutines.Continuation
import kotlin.reflect.KMutableProperty0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import sc.startFrame

// SuspendLambdaContinuation (another version) calls these by the names below.

/** Kinds 11 and 16: [task] runs in a new job kept in [job]; the job there before is cancelled (relaunchJob). */
fun JobRunner.runReplacing(continuation: Continuation<*>, task: Function2<*, *, *>, job: KMutableProperty0<Job?>): Any? =
    startFrame(continuation) { relaunchJob(job, task as suspend CoroutineScope.() -> Unit) }

/** Kind 20: the statistics' refresh times. */
val StatsViewModel.statsFlow get() = refreshedAt

/** Kind 26: the profile's edits are kept by the profile screen's repository until they are sent. */
val app.avatar.ProfileViewModel.profileRepository get() = repository

fun app.sync2.UserProfileViewModel.save(update: app.profile.model.ProfileUpdate, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>): Any? {
    update.name?.let { setUserName(it) }
    update.imageType?.let { setProfileImageType(it) }
    return Unit
}

/** Kind 17: the level store (the level the user reached, kept while the app runs; null: none). */
@Suppress("UNUSED_PARAMETER")
fun app.storage.DataStores.levelStore(context: android.content.Context): LevelStore = LevelStore

object LevelStore {
    val level = kotlinx.coroutines.flow.MutableStateFlow<Int?>(null)

    /** Applies [update] to the stored level (the frame's call form: it never suspends). */
    fun d(update: app.storage.updates.LevelUpdate, continuation: Continuation<*>): Any? {
        level.value = update(level.value)
        return Unit
    }
}

/** The last kind: a StateWrapper of this kind wraps a stepped quiz's state holder. */
val app.adapters.StateWrapper.stateHolder: app.adapters.StepStateHolder get() = target as app.adapters.StepStateHolder

fun app.adapters.StateWrapper.selectAnswer(answer: app.answers.Answer) = stateHolder.selectAnswer(answer)

val app.adapters.StateWrapper.listState get() = stateHolder.listState
