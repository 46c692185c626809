package app.home

/** The home screen's tabs; written from conversation SuspendLambdaContinuation kind 23, which names only the game tab (hidden when the stored flag says so). */
enum class HomeTab { GAME }
