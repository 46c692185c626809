// Bridge to kotlinx.coroutines.flow.SharingStarted.Companion (see vc.a0_2).
package app.flow2

typealias a0_2 = vc.a0_2
