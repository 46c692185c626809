package app.norsario.models

import app.content.FoundWord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data holder class representing a guide for a found word.
 * @property word The found word associated with this guide.
 * @property revealedLettersCount The count of revealed letters in the guide.
 * @constructor Creates a [GuideHolder] instance with the specified parameters.
 */
@Serializable
@SerialName("com.melritia.shiva.gameManager.norsario.models.GuideHolder")
data class GuideHolder(
    val word: FoundWord,
    val revealedLettersCount: Int = 0,
) {
    /** GamePlayViewModel's name for the guided word. */
    val norsarioWord: FoundWord get() = word
}
