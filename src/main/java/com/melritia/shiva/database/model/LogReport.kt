/*
 * Holds a log entry for one LogSection, with optional trace, extra info and structured text
 * strings.
 */
package com.melritia.shiva.database.model

import I6.LogSection
import com.google.gson.annotations.SerializedName

data class LogReport @JvmOverloads constructor(
    var _id:Int = 0,
    @SerializedName("section") var section:LogSection,
    var trace:String? = null,
    var extra_info:String? = null,
    var structured: String?= null
)
