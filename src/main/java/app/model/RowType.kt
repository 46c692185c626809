package app.model

/** A grammar row's type (grammar.RowType) under the package GrammarViewModel imports. */
typealias RowType = grammar.RowType
