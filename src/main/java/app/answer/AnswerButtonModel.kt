/*
 * Holds one answer button's position, label, value and mutable selection state.
 */
package app.answer

import com.melritia.shiva.model.ModelButtonState

data class AnswerButtonModel(
  val index: Int,
  val text: String,
  val buttonValue: String = "",
  var currentState: ModelButtonState = ModelButtonState.NOT_SELECTED
)
