package app.data

// The LadderAndSnake DAO under the name the game-backup worker uses.
typealias SnakeDao = LadderDao
