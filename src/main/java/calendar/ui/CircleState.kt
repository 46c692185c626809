package calendar.ui

/** A day circle of the learning-chain calendar (GREEN a chain day, BLUE today, GREY any other day): the last-chain preview's circle state. */
typealias CircleState = calendar.state.CircleState
