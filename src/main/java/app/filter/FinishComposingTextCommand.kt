package app.filter

/** The FAQ category the faq/{name} route opens; an unknown or missing name falls back to ALL (ScreenContent key 14). */
enum class FinishComposingTextCommand { ALL }
