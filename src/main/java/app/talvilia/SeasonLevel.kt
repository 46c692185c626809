package app.talvilia

import app.content.NorsarioContent as LevelContent
import app.course.NorsarioLevel

/**
 * data is nullable, so a content level can be held without its NorsarioLevel.
 */
data class SeasonLevel(
    val level: LevelContent.Level,
    val data: NorsarioLevel?
)
