package pickerstate

import com.melritia.shiva.model.content.Word

// Missing from the tree, written from app.quiz.actions.ItemContentLambda (item rows of another build's lists): the word grid's selection.
data class WordPickerState(val selectedWord: Word? = null)
