/*
 * Holds the simple dialog's state, which starts with every field null so nothing is drawn until
 * the launched ActionCoroutine fills it in. That coroutine gets the saved state handle and this
 * view model.
 */
package app.dialog.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adm.AdmDownloadManager
import app.ui.actions.ActionCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SimpleDialogViewModel(
    savedStateHandle: SavedStateHandle,
    adm: AdmDownloadManager
) : ViewModel() {
	
	val uiStateFlow = MutableStateFlow(
		SimpleDialogUiState(
			null, null, null
		)
	)
	
	val uiStateFlowReadOnly: StateFlow<SimpleDialogUiState> = uiStateFlow.asStateFlow()
	
	init {
		viewModelScope.launch(block = ActionCoroutine(savedStateHandle, this@SimpleDialogViewModel, null, 11))
		// Resets the download manager once per view model, right after the launch call returns.
		adm.reset()
	}
}
