/*
 * Replays TitleWithContent with the title, colors, icon, margins, corner radius and content
 * captured at construction. It passes the stored change flags with bit 0 set to force
 * recomposition, and the stored default mask last.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui6.TitleWithContent
import k0.c_2
import androidx.compose.ui.Modifier

class TitledContentLambda(val title: String, val backgroundColor: Long, val titleIcon: Modifier, val titleIconScale: Float, val titleIconColor: Int, val marginStart: Float, val marginEnd: Float, val marginTop: Float, val marginBottom: Float, val cornerRadius: Float, val content: c_2, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> {


    override fun invoke(p1: Composer, p2: Int) {
        TitleWithContent(this.title, this.backgroundColor, this.titleIcon, this.titleIconScale, this.titleIconColor, this.marginStart, this.marginEnd, this.marginTop, this.marginBottom, this.cornerRadius, this.content, p1, updateChangedFlags(this.changed or 1), this.default)
    }
}
