package calendar.state

/**
 * A day circle of the last-chain preview. The order follows ChainPreviewCanvas's colour table
 * (0 the default colour, 1 teal, 2 red).
 */
enum class CircleState { GREY, GREEN, BLUE }
