// Bridge to kotlinx.coroutines.flow.Flow.
package flow

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
