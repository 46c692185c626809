package app.state

// The hidden-words dialog's bonus-word statistics (norsario.NorsarioViewModel builds its empty value with the same
// three counts, progress and word list as FoundWordStats).
typealias NorsarioState = app.norsario.models.FoundWordStats
