package statistics

/** Written from app.ui.compose2.ComposableLambda scene 14 (another build's statistics): the statistics' state; the scene reads no member of it. */
class StatisticsState
