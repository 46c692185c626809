package app.ladder2

/**
 * A face of the die: how many squares it moves and its weight in DiceRoller's pool (a face is put
 * in the pool weight + 1 times). No caller or board rule gives the faces' values; this is the plain
 * reading: six faces, each moving its own number of squares, all equally likely.
 */
enum class Side(val step: Int, val weight: Int = 1) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
}
