package app.extraction

// A content archive's extraction state under the name the dictation screen collects it by.
typealias ResourceState = app.content.model.ExtractionState
