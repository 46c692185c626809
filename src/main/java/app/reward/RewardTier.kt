package app.reward

/** The reward tiers a daily-task mission's code names (HomeStateBuilder counts none of them as achieved yet). */
enum class RewardTier(val code: String) { TIER_1("tier_1"), UNSPECIFIED("unspecified") }
