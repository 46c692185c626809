package app.challenge

/** What StateContent shows: [ReadyState] (content, or the placeholder when it has no data) or [LoadingState]. */
sealed interface ContentState

/** Loaded; [hasData] says whether there is anything to show. */
data class ReadyState(val hasData: Boolean) : ContentState

/** Still loading; [showIndicator] says whether the loading indicator shows meanwhile. */
data class LoadingState(val showIndicator: Boolean) : ContentState
