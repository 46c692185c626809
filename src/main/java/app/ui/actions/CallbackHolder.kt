/*
 * Turns a one-argument callback into work on a screen's state holder, and the kind field chooses
 * which branch runs. Each branch casts the argument p1 to the type it expects and casts the
 * inherited value a to a view model, player, NavController or other target, so a mismatched kind
 * and argument fails with ClassCastException. Most branches only launch a coroutine in the
 * target's viewModelScope and return at once, while the rest call the target directly. invoke
 * always answers Unit, so callers never get a result from the work it starts.
 */
package app.ui.actions

import android.content.Context
import android.media.SoundPool
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.audio.AmbientSoundPlayer
import app.audio.SoundLoadListener
import app.auth.TokenRequest
import app.ui6.CalendarChange
import app.challenge.ui.ChallengeViewModel
import app.conversation.PlaylistViewModel
import app.conversation.SoundPositionJob
import app.conversation.SuspendLambdaContinuation
import app.dictation.SuspendTask
import app.payment.PaymentMethod
import app.screens.DarkModeSuspendLambda
import app.screens.DashboardViewModel
import app.signup.PaymentJob
import app.reminder2.SignupCoordinator
import app.story2.StoryViewModel
import app.gateway.SubscriptionGateway
import app.sync2.DashboardItem
import app.sync2.SpeechSuspendLambda
import app.ui.compose2.LoginViewModel
import app.ui.compose2.SmsTokenSubmission
import app.ui5.LadderAndSnakeViewModel
import com.melritia.shiva.R
import com.melritia.shiva.model.content.Challenge
import enhancement.EnhancementSlider
import enhancement.EnhancementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind is fixed at construction and picks the branch of invoke; 0 to 13 have their own branches,
 * and any other value falls to the calendar and subscription branch at the end.
 */
class CallbackHolder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.a(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 build the same ToggleLambda from the Boolean in p1 and differ only in
            // the last constructor argument, 0 here and 1 in the next branch.
            0 -> {
                val value = p1 as Boolean
                val viewModel = a as LadderAndSnakeViewModel
                viewModel.viewModelScope.launch(
                    block = ToggleLambda(viewModel, value, null, 0) as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                val value = p1 as Boolean
                val viewModel = a as LadderAndSnakeViewModel
                viewModel.viewModelScope.launch(
                    block = ToggleLambda(viewModel, value, null, 1) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val request = p1 as TokenRequest
                val viewModel = a as LoginViewModel
                // The request goes to SmsTokenSubmission with 1 as its last argument; because the
                // launch uses the login view model's own scope, the work is cancelled when that
                // scope is.
                viewModel.viewModelScope.launch(
                    block = SmsTokenSubmission(viewModel, request, 1) as suspend CoroutineScope.() -> Unit
                )
            }
            3 -> {
                // p1 is passed on uncast, so any value, null included, reaches e0.e_2.add
                // unchanged.
                val layoutInfo = p1
                (a as e0.e_2).add(layoutInfo)
            }
            4 -> {
                val paymentMethod = p1 as PaymentMethod
                val coordinator = a as SignupCoordinator
                coordinator.viewModelScope.launch(
                    block = PaymentJob(coordinator, paymentMethod, null, 1) as suspend CoroutineScope.() -> Unit
                )
            }
            5 -> {
                // Any Number is accepted and narrowed with toInt, so 3L and 3.0 both give index 3,
                // and 2.7 becomes 2.
                val index = (p1 as Number).toInt()
                val playlistViewModel = a as PlaylistViewModel
                playlistViewModel.viewModelScope.launch(
                    block = SoundPositionJob(playlistViewModel, index, null) as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> {
                val duration = (p1 as Number).toInt()
                val player = a as AmbientSoundPlayer
                val context = player.contextRef.get() as Context?
                if (context != null && duration != 0) {
                    try {
                        if (player.enabled) {
                            // A new SoundPool is built only while player.enabled is true, and it
                            // is stored on the player before loading starts.
                            val soundPool = SoundPool.Builder().setAudioAttributes(player.audioAttributes).build()
                            player.soundPool = soundPool
                            // load takes priority 1; soundId becomes -1 only if soundPool is null
                            // at this point.
                            player.soundId = soundPool?.load(context, R.raw.load_5e, 1) ?: -1
                            // The listener receives both the player and the duration, so what
                            // happens once loading completes is decided in SoundLoadListener.
                            player.soundPool?.setOnLoadCompleteListener(SoundLoadListener(player, duration))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            7 -> {
                val challenge = p1 as Challenge
                (a as ChallengeViewModel).selectChallenge(challenge, false)
            }
            8 -> {
                // Kinds 8 and 9 do the same thing: they navigate to the route string given in p1.
                val route = p1 as String
                (a as NavController).navigate(route)
            }
            9 -> {
                val route = p1 as String
                (a as NavController).navigate(route)
            }
            10 -> {
                val item = p1 as DashboardItem
                (a as DashboardViewModel).onItemSelected(item)
            }
            11 -> {
                val option = p1 as EnhancementSlider
                val viewModel = a as EnhancementViewModel
                viewModel.viewModelScope.launch(
                    block = SuspendLambdaContinuation(option, viewModel, null, 28) as suspend CoroutineScope.() -> Unit
                )
            }
            12 -> {
                // Unlike kinds 0 and 1, p1 may be null here; the nullable Boolean goes to
                // DarkModeSuspendLambda, which is built and invoked only when the coroutine runs.
                val value = p1 as Boolean?
                val viewModel = a as DashboardViewModel
                viewModel.viewModelScope.launch(
                    block = { DarkModeSuspendLambda(1, viewModel, value)() }
                )
            }
            13 -> {
                // Any Number works as the rate; for example, 1 becomes 1.0f.
                val rate = (p1 as Number).toFloat()
                val viewModel = a as StoryViewModel
                viewModel.viewModelScope.launch(
                    block = SpeechSuspendLambda(viewModel, rate, null, null, 8) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // Every kind outside 0 to 13 lands here, so p1 must then be a CalendarChange and a
                // must be a SubscriptionGateway.
                val change = p1 as CalendarChange
                val gateway = a as SubscriptionGateway
                gateway.viewModelScope.launch(
                    block = SuspendTask(gateway, change, null, 25) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        return Unit
    }
}
