package app.content.model

/** Where unpacking a downloaded content file stands. */
enum class ExtractionState { EXTRACTING, EXTRACTED, EXTRACT_ERROR }
