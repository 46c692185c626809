package V7

// The app type under the obfuscated package name its Kotlin callers use.
typealias DictationItem = app.course.Dictation
