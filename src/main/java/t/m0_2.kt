// Bridge to a Transition's DeferredAnimation (the route table's kind 28 hands it to B.C0_2 kind 13).
package t

typealias m0_2 = androidx.compose.animation.core.Transition<Any?>.DeferredAnimation<*, *>
