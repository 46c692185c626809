package course.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.sync2.PronunciationHandler

/**
 * Missing from the tree, written from its caller ServiceFactory (SF 20): the view model with the dependencies the
 * factory passes; its screen adds the members it reads when it joins.
 */
class WordViewModel(
    val context: Context,
    val savedStateHandle: SavedStateHandle,
    val pronunciationHandler: PronunciationHandler,
) : ViewModel() {
    /** The word screen's state (ShivaSuspendLambda kinds 6 and 7 update it). */
    val wordFlow = kotlinx.coroutines.flow.MutableStateFlow(WordFetchUiState())
}
