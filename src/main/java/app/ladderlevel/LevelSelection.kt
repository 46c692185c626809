package app.ladderlevel

/** A level number picked for the snakes-and-ladders board (LevelBlockBuilder compares it with Level.level). */
typealias LevelSelection = Int
