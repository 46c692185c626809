/*
 * Log record pairing a section with optional trace, extra info and structured text, all nullable
 * except section.
 */
package app.course

import app.logging.LogSection
import com.google.gson.annotations.SerializedName

data class LogReport(
    var _id: Int = 0,
    @SerializedName("section")
    var section: LogSection,
    var trace: String? = null,
    var extra_info: String? = null,
    var structured: String? = null,
)
