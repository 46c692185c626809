// Bridge to Room's InvalidationTracker (jaldatec SuspendTask kind 26 is its blocking sync's step).
package Z3

typealias M_2 = androidx.room.InvalidationTracker
