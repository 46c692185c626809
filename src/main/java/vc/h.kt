// Bridge to kotlinx.coroutines.flow.Flow.
package vc

typealias h = kotlinx.coroutines.flow.Flow<Any?>
