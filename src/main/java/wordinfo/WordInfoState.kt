package wordinfo

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a word's info panel: its details, its
// translations, nothing found, failed, or hidden.
sealed interface WordInfoState

data class WordInfoDetails(val word: String, val details: String) : WordInfoState

data class WordInfoTranslations(val word: String, val translations: List<String>) : WordInfoState

data object WordInfoEmpty : WordInfoState

data object WordInfoFailed : WordInfoState

data object WordInfoHidden : WordInfoState
