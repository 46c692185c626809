/*
 * Reports whether a timestamp's formatted day matches any date string stored in the given chains;
 * an empty list yields false.
 */
package app.course

import app.ui.common.formatDate

fun List<LearningChain>.isTimeInChain(timestamp: Long): Boolean {
    val chainDates = ArrayList<String>()

    // collect all chainDates in provided chains list
    this.forEach { it.chainDates.toCollection(chainDates) }

    if (chainDates.isNotEmpty()) {
        chainDates.forEach {
            // The match is exact string equality, so chain dates must use formatDate's format.
            val result = it == formatDate(timestamp)
            if (result) return true
        }

        return false
    }

    return false
}
