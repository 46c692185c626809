package nav

/** Written from app.ui.compose2.ComposableLambda scene 7 (another build's session summary section): the summary, shown by its title. */
class SessionSummary(val title: String)
