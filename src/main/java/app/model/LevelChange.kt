package app.model

/** A level selection as the level loader reports it: the selected index and the level number after it. */
data class LevelChange(
    val from: Int,
    val to: Int,
)
