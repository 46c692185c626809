package app.callbacks

/** The script of a matched text piece: Persian (regex group 1) or Latin (group 2), as LanguageMatcher sets it. */
enum class Language { FA, EN }

typealias GrammarIssueType = Language
