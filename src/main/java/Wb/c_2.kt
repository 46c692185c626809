// Bridge to kotlin.coroutines.Continuation.
package Wb

typealias c_2 = kotlin.coroutines.Continuation<Any?>
