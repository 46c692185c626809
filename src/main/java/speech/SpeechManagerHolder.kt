package speech

/** Written from app.ui.compose2.ComposableLambda scene 16 (another build's voice list): the speech manager the list belongs to; the scene reads no member of it. */
class SpeechManagerHolder
