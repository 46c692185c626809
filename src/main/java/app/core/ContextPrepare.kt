package app.core

import android.content.Context
import app.shiva.core.ContextUtils

/** The application-context provision (ContextUtils.prepare) under the name SpeechViewModel's first init calls it by. */
fun prepare(context: Context): Context = ContextUtils.prepare(context)
