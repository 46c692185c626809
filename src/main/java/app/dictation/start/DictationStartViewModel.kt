package app.dictation.start

import android.content.Context
import app.lesson.start.LessonStartViewModel

/** The dictation start sheet's view model (DictationActionLambda starts the dictation through it). */
class DictationStartViewModel(context: Context) : LessonStartViewModel(context)
