package course.ui

import android.content.Context
import android.content.Intent

/** ServiceFactory 56's name for CourseComposables' speech-recognition request (speechRecognizerIntent). */
fun CourseComposables.createSpeechRecognizerIntent(context: Context): Intent = speechRecognizerIntent(context)
