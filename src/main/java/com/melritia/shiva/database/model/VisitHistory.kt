/*
 * Mutable visit record whose no-argument constructor zeroes every field, since time and hour have
 * no defaults.
 */
package com.melritia.shiva.database.model

data class VisitHistory (
    var id:Int=0,
    var time: Long,
    var hour: Int
) {
    constructor() : this(0, 0L, 0)
}
