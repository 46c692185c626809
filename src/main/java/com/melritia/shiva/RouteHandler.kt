package com.melritia.shiva

import android.content.Intent

/** Routes an intent for MainActivity.handleIntent; true when it was handled (then it is not routed again). */
fun interface RouteHandler {
    suspend fun handle(intent: Intent): Boolean
}
