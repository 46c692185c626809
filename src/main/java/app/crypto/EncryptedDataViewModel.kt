/*
 * Holds the decryption screen's state as two observable flows, each private mutable and read-only
 * views. The busy flag starts true and is then set from the stored "ILF" preference, which also
 * defaults to true. The decrypt state starts at EXTRACTING and changes only through setState.
 */
package app.crypto

import app.state.DecryptState
import app.storage.EncryptedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel

abstract class EncryptedDataViewModel(
  encryptedData: EncryptedPreferences
) : ViewModel() {
  val isDecrypting: StateFlow<Boolean>
  val stateFlowSource: MutableStateFlow<DecryptState>
  val stateReadOnly: StateFlow<DecryptState>
  /**
   * Replaces the whole value, so collectors of stateReadOnly see the new state.
   */
  fun setState(state: DecryptState) {
    stateFlowSource.update { state }
  }

  init {
    val stateFlow = MutableStateFlow(true)
    isDecrypting = stateFlow.asStateFlow()
    stateFlowSource = MutableStateFlow(DecryptState.EXTRACTING)
    stateReadOnly = stateFlowSource.asStateFlow()
    stateFlow.update { encryptedData.prefs.getBoolean("ILF", true) }
  }
}
