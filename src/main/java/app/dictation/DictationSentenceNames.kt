package app.dictation

import androidx.compose.ui.geometry.Offset
import app.lesson.state.SelectedDictateWord
import app.lesson.state.ShowingDictateSentence

// The names DalteNo reads the dictation sentence and the selected word by: both are matched by their sentence id,
// the popup sits at the word's offset, the translation is the sentence's translate text.
val SelectedDictateWord.index: Int get() = sentenceId
val SelectedDictateWord.offset: Offset? get() = geometryOffset
val ShowingDictateSentence.index: Int get() = sentenceId
val ShowingDictateSentence.translatedText: String get() = translate
val ShowingDictateSentence.dictateText: androidx.compose.ui.text.AnnotatedString get() = annotatedSentence
