package app.dictation

import com.melritia.shiva.model.content.DictationContent

/** The dictation challenge whose help is showing: its sentence, the challenge, and its index (HomeStateBuilder, GameStateFilter 28). */
data class DictationHelpWord(val sentenceId: Int, val challenge: DictationContent.Sentence.Challenge, val index: Int)
