package app.speaking.start

import android.content.Context
import app.lesson.start.LessonStartViewModel

/** The speaking start sheet's view model (DictationActionLambda starts the speaking through it). */
class SpeakingStartViewModel(context: Context) : LessonStartViewModel(context)
