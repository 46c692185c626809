/*
 * Holds one download URL; @Keep stops code shrinking from removing it.
 */
package com.melritia.shiva.model

import androidx.annotation.Keep

@Keep
public data class DownloadExceptionLog(
    public val download_url: String,
)
