@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package sectionui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.content.ui.WordComposables

/** WordComposables.showSection's restart: runs it again with the same title and content. */
class SectionRestart(val titleRes: Int, val content: k0.c_2?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        WordComposables.showSection(titleRes, content, composer, updateChangedFlags(changed or 1))
    }
}
