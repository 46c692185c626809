/*
 * Nested data classes describe one paged leaderboard reply: a status flag and message wrap a page
 * with paging links, which holds a league and its ranked entries, each pointing to a user profile.
 * Several classes override toString to print short labels, Data for the page and User for both
 * entry and profile.
 */
package api.model

data class LeaderboardResponse(
    val data: LeaderboardPage,
    val message: Any,
    val status: Boolean
) {
    data class LeaderboardPage(
        val has_more: Boolean,
        val items: LeaderboardData,
        val next: String?,
        val per_page: Int,
        val prev: String?
    ) {
        override fun toString(): String =
            "Data(has_more=$has_more, items=$items, next=$next, per_page=$per_page, prev=$prev)"

        data class LeaderboardData(
            val league: Int,
            val users: List<LeaderboardEntry>
        ) {
            data class LeaderboardEntry(
                val league: Int,
                val league_score: Int,
                val rank: Int,
                val user: UserProfile
            ) {
                override fun toString(): String =
                    "User(league=$league, league_score=$league_score, rank=$rank, user=$user)"

                /**
                 * achievements defaults to an empty list, so callers may omit it; name is the
                 * profile's only nullable field.
                 */
                data class UserProfile(
                    val achievements: List<Any> = emptyList(),
                    val id: Int,
                    val image: String,
                    val name: String?,
                    val register_at: String,
                    val score: Int
                ) {
                    override fun toString(): String =
                        "User(achievements=$achievements, id=$id, image=$image, name=$name, register_at=$register_at, score=$score)"
                }
            }
        }
    }
}
