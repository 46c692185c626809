// Bridge to kotlinx.coroutines.flow.StateFlow.
package vc

typealias g0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
