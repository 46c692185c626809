package app.ui2

// The fetch_course view model under the name FetchCourseContinuation and ActionCoroutine kind 14 use.
typealias DictationViewModel = app.innerScreen.DictationViewModel
