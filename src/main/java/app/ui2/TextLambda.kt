/*
 * Compose restart lambda that redraws a text composable with $text and $modifier. It uses
 * SectionText for type 0 and SubtitleTextWithModifier for type 1. The two public constructors
 * differ only in argument order: String first gives type 1, and Modifier first gives type 0. In
 * both cases $changed goes through updateChangedFlags with bit 1 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.shiva.chat.SubtitleTextWithModifier
import app.ui.common.SectionText

class TextLambda private constructor(
    val `$modifier`: Modifier,
    p1: String,
    val `$changed`: Int,
    val `$type`: Int // Tag to distinguish types
) : Function2<Composer, Int, Unit> {
    val `$text`: String = p1

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Any tag other than 0 takes the subtitle branch.
        when (`$type`) {
            0 -> {
                SectionText(
                    updateChangedFlags(this.`$changed` or 1),
                    p1,
                    this.`$text`,
                    this.`$modifier`
                )
            }
            else -> {
                SubtitleTextWithModifier(
                    updateChangedFlags(this.`$changed` or 1),
                    p1,
                    this.`$text`,
                    this.`$modifier`
                )
            }
        }
    }

    constructor(
        p0: String,
        p1: Modifier,
        p2: Int
    ) : this(
        `$modifier` = p1,
        p1 = p0,
        `$changed` = p2,
        `$type` = 1
    )

    constructor(
        p0: Modifier,
        p1: String,
        p2: Int
    ) : this(
        `$modifier` = p0,
        p1 = p1,
        `$changed` = p2,
        `$type` = 0
    )
}
