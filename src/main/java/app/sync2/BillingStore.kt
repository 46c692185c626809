package app.sync2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** [source]'s values, starting with [initial] until the first one arrives. */
class BillingStore<T>(source: Flow<T>, initial: T) : Flow<T> by source.onStart({ emit(initial) })
