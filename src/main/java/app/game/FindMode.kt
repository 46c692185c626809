package app.game

// The outcome of a Norsario word search under the name the find handler (content3.SuspendBlock) compares with.
typealias FindMode = app.norsario.enums.FindWordState
