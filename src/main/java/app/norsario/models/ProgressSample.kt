package app.norsario.models

/**
 * Written from its one user, app.billing.DispatchLambda kind 7: the stage of the result screen's star reveal. Each
 * stage stops its star's animation; the first two also fill the next star when the level's stars reach it. Only the
 * three stages that kind names (ordinals 0, 1, 2).
 */
enum class ProgressSample { FIRST_STAR, SECOND_STAR, THIRD_STAR }
