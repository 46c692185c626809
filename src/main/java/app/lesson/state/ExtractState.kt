package app.lesson.state

// A content archive's extraction state under the name the extraction task reads it by.
typealias ExtractState = app.content.model.ExtractionState
