package lessons

/** Written from app.ui.compose2.ComposableLambda scene 15 and the last one (another build's lesson list): the list's state; the scene reads no member of it. */
class LessonListState
