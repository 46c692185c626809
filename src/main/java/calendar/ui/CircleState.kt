package calendar.ui

/** A day circle of the learning-chain calendar: GREEN a chain day, BLUE today, GREY any other day. */
enum class CircleState {
    GREEN,
    BLUE,
    GREY,
}
