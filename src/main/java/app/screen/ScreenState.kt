// Written from its callers: app.compose.ComposableLambdaImpl switches over exactly these two states (the trivia screen
// loading, and its end); app.ui.compose2.UiEventCollector keeps the latest one in a ScreenStateHolder.
package app.screen

enum class ScreenState { TRIVIA_LOAD, TRIVIA_END }
