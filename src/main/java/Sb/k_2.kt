// Bridge to kotlin.Pair.
package Sb

typealias k_2<A, B> = Pair<A, B>
