package app.arman.game

/** The Arman map view model under the name ArmanManager's constructor gives it (ProviderSwitch case 62 passes it). */
typealias DownloadProgress = GameScreenViewModel
