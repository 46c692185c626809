/*
 * Holds profile edits not yet saved, all optional; image type defaults to IDENTICON and
 * lastModifiedTime to the construction time, which copy keeps unless a new one is passed.
 */
package app.sync2

import android.graphics.Bitmap
import android.net.Uri
import api.model.NextIdenticon
import profile.ProfileImageType
import java.io.File

data class UnsavedUserInfo(
    val name: String? = null,
    val selectedImageType: ProfileImageType = ProfileImageType.IDENTICON,
    val imageUri: Uri? = null,
    val identIcon: Bitmap? = null,
    val next: NextIdenticon? = null,
    val selectedImage: File? = null,
    val lastModifiedTime: Long = System.currentTimeMillis()
)
