/*
 * Holds one Leitner card: a vocab with its translation, box and group, update timestamps that
 * default to -1, and a mutable synced flag.
 */
package com.melritia.shiva.database.model

data class Leitner(
    val id: Int,
    val vocab: String,
    val translate: String,
    val vocabId: Int? = null,
    val pronounce: String? = null,
    val box: LeitnerBox,
    val group: LeitnerGroup,
    val updated_at: Long = -1,
    val updated_at_midday: Long = -1,
    val created_at: Long,
    val last_state:LastLeitnerState = LastLeitnerState.NONE,
    var synced:Boolean = false
)
