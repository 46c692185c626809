// Bridge to kotlinx.coroutines.flow.Flow (also named N_2).
package app.flow2

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

typealias N_2<T> = kotlinx.coroutines.flow.Flow<T>
