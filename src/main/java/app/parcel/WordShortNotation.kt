/*
 * Holds a Long color and a description, and compares colors with ColorUtils.areEqual rather than
 * ==.
 */
package app.parcel

import download.DownloadProgress
import graphics.ColorUtils

class WordShortNotation(@JvmField val background: Long, @JvmField val description: String) {
    val color: Long get() = background

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordShortNotation) return false
        if (!ColorUtils.areEqual(background, other.background)) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // Color hash times 31 plus the description hash; hashCodeOf and areEqual must agree for
        // equal objects to hash alike.
        return (DownloadProgress.hashCodeOf(background) * 31) + description.hashCode()
    }

    /**
     * Prints the color through ColorUtils.toColorString rather than as a raw number.
     */
    override fun toString(): String = "WordShortNotation(background=${ColorUtils.toColorString(background)}, description=$description)"
}
