// Bridge to kotlinx.coroutines.flow.FlowCollector.
package app.flow2

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
