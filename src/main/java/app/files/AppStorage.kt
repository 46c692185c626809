package app.files

import android.content.Context
import java.io.File

/** The app's folders under the name PurchaseHelper (the Vosk model's preparation) uses: app.shiva.core's. */
object AppStorage {
    @JvmStatic
    fun getOrCreateDirectory(context: Context, name: String): File? = app.shiva.core.getOrCreateDirectory(context, name)
}
