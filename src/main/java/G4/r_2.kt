// Bridge to androidx.work.ForegroundUpdater (the coroutine5 state-machine lambda kind 14).
package G4

typealias r_2 = androidx.work.ForegroundUpdater
