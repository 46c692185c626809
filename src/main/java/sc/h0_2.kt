// Bridge: a kotlinx.coroutines channel's send side (app.actions.DispatchingCallback kind 24 is a job's completion
// handler that closes it with the job's cause). Unsure: the tree gives no other use.
package sc

typealias h0_2 = kotlinx.coroutines.channels.SendChannel<Any?>
