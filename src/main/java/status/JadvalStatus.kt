package status

/** A word result's status message shown on the board ([code]) and when it was raised; a newer one replaces it after a few seconds. */
data class JadvalStatus(
    val code: Int,
    val createdAt: Long = System.currentTimeMillis(),
)
