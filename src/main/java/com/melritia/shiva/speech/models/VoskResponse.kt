/*
 * Model with one text field; @Keep stops shrinkers renaming or removing it.
 */
package com.melritia.shiva.speech.models

import androidx.annotation.Keep

@Keep
data class VoskResponse(val text: String)
