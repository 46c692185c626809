package app.content

/** The name GameStateFilter (kind 7, among its Norsario kinds) reads a content's words by. */
typealias WordsContent = NorsarioContent
