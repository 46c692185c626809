/*
 * Mission sync reply whose data is only a list of integers plus a status flag.
 */
package api.model

data class UserMissionsSyncResponse(
    val `data`: List<Int>,
    val status: Boolean
)
