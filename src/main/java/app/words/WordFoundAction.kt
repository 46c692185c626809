package app.words

import com.melritia.shiva.model.content.Word

/** What GamePlayViewModel.advanceGuide does with the level word a fully revealed guide matches. */
typealias WordFoundAction = (Word) -> Unit
