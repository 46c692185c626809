// Bridge to kotlinx.coroutines.flow.MutableStateFlow (read as `(x as vc.i0_2).getValue()`).
package vc

typealias i0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
