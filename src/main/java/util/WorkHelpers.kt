package util

import androidx.work.Constraints
import androidx.work.Data
import app.shiva.chat.AppHelpers

/** [AppHelpers]' work helpers under the names Java callers use. */
object WorkHelpers {
    @JvmStatic fun defaultConstraints(): Constraints = AppHelpers.defaultWorkConstraints()
    @JvmStatic fun checkData(data: Data): ByteArray = AppHelpers.toByteArray(data)
}
