// Bridge to kotlinx.coroutines.flow.FlowCollector.
package vc

typealias i_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
