package ui.animation

import android.content.Context
import androidx.lifecycle.ViewModel

/** ServiceFactory case 76 (built with the application context); no screen reads a member of it. */
class ConnectivityMonitor(context: Context) : ViewModel()
