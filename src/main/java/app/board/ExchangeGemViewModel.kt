package app.board

/** CoroutineActions kind 5's name for the gem exchange's view model (its state is ExchangeGemUiState). */
typealias ExchangeGemViewModel = GameViewModel
