// Bridge to androidx.paging.ChannelFlowCollector (paging-internal: the collector that sends into a producer's channel).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package J9

internal typealias y_2 = androidx.paging.ChannelFlowCollector<Any?>
