// Bridge: the ladder game's answer state under its R8 name (LadderAndSnake.userAnswer).
package H8

typealias h_2 = app.ladder.UserAnswer
