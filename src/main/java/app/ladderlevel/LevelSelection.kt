package app.ladderlevel

/**
 * What LevelBlockBuilder is given besides the downloaded level: LadderGameViewModel passes its challenge flow (the
 * builder compares it with Level.level, so only a null selection picks the downloaded level).
 */
typealias LevelSelection = app.ladder2.LadderAndSnakeChallenge
