package handlers

/**
 * The merged one-argument action under the name the route table's kind 15 builds (ResultCallback(19, viewModel,
 * action): kind 19 switches the assistant's speech engine, then runs the action), as SpeechViewModel.setInputMode
 * builds it (ConnectionAction(19, this, content)). Waits in src/unbuilt with app.data.ConnectionAction.
 */
typealias ResultCallback = app.data.ConnectionAction
