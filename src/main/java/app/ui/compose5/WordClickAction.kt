/*
 * Acts as a composable function object for a translated-text button. Kind 0 selects the small
 * button and any other kind the standard one; the stored texts and click handler go through
 * unchanged.
 */
package app.ui.compose5

import androidx.compose.runtime.Composer
import app.shiva.chat.TranslatedTextButton
import app.shiva.chat.TranslatedTextButtonSmall

/**
 * The five-argument constructor discards its changed argument, so only kind affects which button
 * appears.
 */
class WordClickAction(
    private val english: String,
    private val translate: String,
    private val onClick: () -> Unit,
    private val kind: Int, // 0: small layout, otherwise standard layout
) : Function2<Composer, Int, Unit> {
    /** The restart form app.shiva.chat's TranslatedTextButton(Small) build: the caller's changed goes before the kind. */
    constructor(english: String, translate: String, onClick: () -> Unit, changed: Int, kind: Int) : this(english, translate, onClick, kind)

    /**
     * Both branches pass changed as 0, so the value received here is never used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> TranslatedTextButtonSmall(
                english = english,
                translate = translate,
                onClick = onClick,
                composer = composer,
                changed = 0,
            )
            else -> TranslatedTextButton(
                english = english,
                translate = translate,
                onClick = onClick,
                composer = composer,
                changed = 0,
            )
        }
    }
}
