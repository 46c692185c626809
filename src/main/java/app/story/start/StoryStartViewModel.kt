package app.story.start

import android.content.Context
import app.lesson.start.LessonStartViewModel

/** The story start sheet's view model (DictationActionLambda starts the story through it). */
class StoryStartViewModel(context: Context) : LessonStartViewModel(context)
