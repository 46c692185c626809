package app.runtime

/** The update counter app.constraints.ConstraintSet bumps on a later parse (EditableJSONLayout's updateFlag). */
typealias ClockTicker = androidx.compose.runtime.MutableState<Long>
