/*
 * Immutable pair of key and value strings, kept intact under shrinking by @Keep.
 */
package com.melritia.shiva.util

import androidx.annotation.Keep

@Keep
data class ModelFirebase(val key: String, val value: String)
