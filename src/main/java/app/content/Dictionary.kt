package app.content

// The course chat words response under the name the chat view model persists it by.
typealias Dictionary = ArmanVocabsResponse
