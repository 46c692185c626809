/*
 * Packs four suspend tasks into one function type, chosen by kind: animating a float to 1.0 or
 * 0.8, replacing a playlist playback job, toggling a challenge's audio, and scheduling the delayed
 * section progress sync. Receiver, argument and flag are fixed at construction and mean different
 * things per kind. The value passed to invoke is read only by the sync branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui4

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import app.challenge.ui.ChallengeViewModel
import app.conversation.PlaylistViewModel
import app.shiva.core.getSyncDelayOrDefault
import app.util.getCourseItemFilePath
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.ConversationRow
import com.melritia.shiva.worker.sync.SyncSectionProgressWorker
import files.FileCategory
import jobs.Jobs
import kotlinx.coroutines.delay
import playback.PlayItemLambda
import worksetup.WorkConfig
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class SyncSuspendLambda : suspend (Any?) -> Unit {
    @JvmField val kind: Int
    @JvmField val argument: Any?
    @JvmField val receiver: Any?
    @JvmField val flag: Boolean

    /**
     * Kind 3 has no case of its own, so it runs the else branch, where receiver and flag go
     * unused.
     */
    constructor(context: Context) {
        this.kind = 3
        this.argument = context
        this.receiver = null
        this.flag = false
    }

    /** The other kinds, with their receiver, argument and flag (kind 2: the challenge's audio, ChallengeViewModel.playChallenge). */
    constructor(kind: Int, receiver: Any?, argument: Any?, flag: Boolean) {
        this.kind = kind
        this.argument = argument
        this.receiver = receiver
        this.flag = flag
    }

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val animatable = receiver as Animatable<Float, AnimationVector1D>
                // A true flag animates to 1.0 and a false one to 0.8, both with the held spec.
                val target = if (flag) 1.0f else 0.8f
                val animationSpec = argument as AnimationSpec<Float>
                animatable.animateTo(target, animationSpec)
            }
            1 -> {
                val viewModel = receiver as PlaylistViewModel
                // The view model, row and flag go into a PlayItemLambda, which is handed to
                // Jobs.replaceJob along with a reference to playItemJob.
                Jobs.replaceJob(
                    PlayItemLambda(viewModel, argument as ConversationRow, flag, null),
                    viewModel::playItemJob
                )
            }
            2 -> {
                val viewModel = receiver as ChallengeViewModel
                val audioPlayer = viewModel.audioPlayer
                // While the dialog is open, the call does nothing: it neither pauses nor starts
                // audio.
                if (viewModel.isDialogOpen) {
                    return
                }
                if (flag) {
                    // A true flag makes the call wait 500 ms first.
                    delay(500L)
                }
                // If the reference yields no context, nothing happens, because building the file
                // path needs one.
                val context = viewModel.contextRef.get() as Context?
                if (context != null) {
                    val path = (argument as Challenge).file_name.getCourseItemFilePath(context, FileCategory.COURSE)
                    // Acts as a toggle: it pauses when audio is already playing, and otherwise
                    // prepares the challenge's course file.
                    if (viewModel.isAudioPlaying.value) {
                        audioPlayer.pause()
                    } else {
                        audioPlayer.prepareFile(path, true)
                    }
                }
            }
            else -> {
                // Schedules the delayed section progress sync only when enabled.
                if (!(value as Boolean)) {
                    // value must be a Boolean, so null or any other type throws here instead of
                    // returning.
                    return
                }
                val context = argument as Context
                // The delay comes back as a Number and is used as milliseconds for
                // setInitialDelay.
                val delayMillis = (getSyncDelayOrDefault(context) as Number).toLong()
                val inputMap = LinkedHashMap<String, Any?>()
                inputMap["is_first_time_fetch"] = false
                val inputData = Data(inputMap)
                WorkConfig.checkData(inputData)
                val builder = OneTimeWorkRequest.Builder(SyncSectionProgressWorker::class.java)
                builder.workSpec.constraints = WorkConfig.defaultConstraints()
                val delayedBuilder = builder.setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                delayedBuilder.workSpec.input = inputData
                val request = delayedBuilder.build()
                // With REPLACE under this unique name, a second call made while earlier sync work
                // is still pending cancels that work. Only the newest request remains, and its
                // delay counts afresh.
                WorkManagerImpl.getInstance(context).enqueueUniqueWork("SECTION_PROGRESS", ExistingWorkPolicy.REPLACE, request)
            }
        }
    }

    /**
     * In the kind-1 form, the row is the argument and isResume becomes the flag handed on to
     * PlayItemLambda.
     */
    constructor(
        playlistViewModel: PlaylistViewModel,
        row: ConversationRow,
        isResume: Boolean
    ) {
        this.kind = 1
        this.receiver = playlistViewModel
        this.argument = row
        this.flag = isResume
    }

    constructor(receiver: Any?, flag: Boolean, argument: Any?, kind: Int) {
        this.kind = kind
        this.receiver = receiver
        this.flag = flag
        this.argument = argument
    }
}
