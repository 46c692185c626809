package app.quiz.actions

import androidx.lifecycle.ViewModel

/** ServiceFactory case 28; no screen reads a member of it. */
class ErrorReporter : ViewModel()
