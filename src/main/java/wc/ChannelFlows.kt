// kotlinx.coroutines' channel flows (flow.internal) under the R8 names the tree uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package wc

typealias e_2 = kotlinx.coroutines.flow.internal.ChannelFlow<Any?>
typealias f_2 = kotlinx.coroutines.flow.internal.ChannelFlowOperator<Any?, Any?>

/** The state flow StartedLazily's command collects (app.dictation.SuspendTask kind 12: the subscription count). */
