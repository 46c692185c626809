package app.coroutine3

import android.content.Context
import androidx.lifecycle.ViewModel

/** ServiceFactory case 66 (built with the application context); no screen reads a member of it. */
class CrashLogger(context: Context) : ViewModel()
