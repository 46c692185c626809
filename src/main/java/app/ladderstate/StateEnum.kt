package app.ladderstate

// The snakes-and-ladders board state under the package the state timer collector imports it from.
typealias StateEnum = app.game.enums.StateEnum
