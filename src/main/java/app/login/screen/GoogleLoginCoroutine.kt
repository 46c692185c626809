/*
 * Runs a Google sign-in as a coroutine state machine with two modes chosen by kind. Kind 1 builds
 * a kind 0 instance and hands it to JobRunner.launchTracked, together with a reference to the view
 * model's loginByGoogleJob property. Kind 0 calls RequestRunner.execute with the login manager's
 * request context, a LoginManagerAction, and the preparation, Google login and completion tasks,
 * passing itself as the continuation.
 */
package app.login.screen

import app.login.LoginCompletionTask
import app.login.LoginManagerAction
import app.login.LoginPreparationTask
import auth.GoogleLoginTask
import callbacks.LoginCallback
import jobs.JobRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import network.RequestRunner

class GoogleLoginCoroutine(
	@JvmField val viewModel: LoginViewModel,
	@JvmField val credential: String,
	@JvmField val callback: LoginCallback,
	completion: Continuation<Any?>?,
	@JvmField val kind: Int,
) : Yb.j_2(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * Holds 0 before the first step and 1 once the suspending call has been made; any other value
	 * makes o throw.
	 */
	@JvmField
	var label = 0

	/**
	 * Returns a fresh instance with the same fields and kind but the given completion, so each
	 * started run begins at label 0; value is ignored.
	 */
	override fun a(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
		when (kind) {
			0 -> {
				val callback = this.callback
				return GoogleLoginCoroutine(viewModel, credential, callback, completion, 0)
			}
			else -> {
				val callback = this.callback
				return GoogleLoginCoroutine(viewModel, credential, callback, completion, 1)
			}
		}
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val kind = this.kind
		val scope = p1 as CoroutineScope
		val completion = p2 as Continuation<Any?>
		when (kind) {
			0 -> return (a(completion, scope) as GoogleLoginCoroutine).o(Unit)
			else -> return (a(completion, scope) as GoogleLoginCoroutine).o(Unit)
		}
	}

	override fun o(result: Any?): Any? {
		when (kind) {
			0 -> {
				var suspended: Any? = COROUTINE_SUSPENDED
				val label = this.label
				val unit = Unit
				if (label != 0) {
					if (label != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ed.k_2.V(result)
				} else {
					ed.k_2.V(result)
					val loginManager = this.viewModel.loginManager
					// Set before the call so that resuming this continuation enters the label-1
					// branch instead of sending the login again.
					this.label = 1
					val outcome = RequestRunner.execute(loginManager.requestContext, null, LoginManagerAction(loginManager, 2), LoginPreparationTask(loginManager, null, 0),
							GoogleLoginTask(loginManager, credential, callback, null, 1), LoginCompletionTask(loginManager, null, 0), this, 1)
					// Reduces to outcome === suspended: the marker is passed up when the call
					// suspends, otherwise its result is dropped and Unit is returned.
					if ((if (outcome !== suspended) unit else outcome) === suspended) {
						return suspended
					}
				}
				suspended = unit
				return suspended
			}
			else -> {
				var suspended: Any? = COROUTINE_SUSPENDED
				val label = this.label
				if (label != 0) {
					if (label != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					ed.k_2.V(result)
				} else {
					ed.k_2.V(result)
					val viewModel = this.viewModel
					// Runs the login while tracking it in the view model's job property
					val jobProperty = viewModel::loginByGoogleJob
					val loginCoroutine = GoogleLoginCoroutine(viewModel, credential, callback, null, 0)
					this.label = 1
					if (JobRunner.launchTracked(this, loginCoroutine, jobProperty) === suspended) {
						return suspended
					}
				}
				suspended = Unit
				return suspended
			}
		}
	}
}
