package response

/** The answer to uploadMissions: the mission ids the server stored. */
data class SyncMissionsResponse(
    val data: List<Int>,
    val status: Boolean,
)
