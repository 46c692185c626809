package app.downloads

/** MultiCaseCoroutine case 28's name for the Vosk model's state (the model is prepared once it is DOWNLOADED). */
typealias DownloadState = com.melritia.shiva.speech.enums.VoskEngineState
