// Bridge: the drag gestures' forEachDelta block (a suspend function of the per-delta callback; invoked as a Function2 of
// the callback and the continuation).
package x

typealias C_2 = Function2<Any?, Any?, Any?>
