// Bridge to androidx.paging.ChannelFlowCollector (paging-internal: the collector that sends into a producer's channel).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package J9

import androidx.compose.foundation.text.input.internal.InputMethodManager

internal typealias y_2 = androidx.paging.ChannelFlowCollector<Any?>

/**
 * J9.y_2(inputMethodManager, 6) (app.purchase2.SuspendTask kind 4): the library's collector of the stylus handwriting
 * trigger in AndroidLegacyPlatformTextInputServiceAdapter.startInput (it starts handwriting on the input method manager).
 */
@Suppress("UNCHECKED_CAST")
internal fun y_2(inputMethodManager: InputMethodManager, kind: Int): kotlinx.coroutines.flow.FlowCollector<Any?> {
    if (kind != 6) throw IllegalStateException("J9.y_2 kind $kind is not in this build")
    return app.work.newPrivate(
        "androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2\$1\$1\$2",
        inputMethodManager
    ) as kotlinx.coroutines.flow.FlowCollector<Any?>
}
