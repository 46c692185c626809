// Missing from the tree, written from its caller (the profile screen in app.shiva.chat, kind 18): the profile header,
// the user's picture in a circle: the picked bitmap, else the picked uri, else the stored profile image.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.avatar.ProfileViewModel
import coil.compose.AsyncImage

class ProfileHeaderContent(
    private val viewModel: ProfileViewModel,
    private val navController: Any?,
    private val profileUri: State<*>,
    private val profileBitmap: State<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val stored = viewModel.repository.profileImage.collectAsState(null)
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                AsyncImage(
                    model = profileBitmap.value ?: profileUri.value ?: stored.value,
                    contentDescription = null,
                    modifier = Modifier.size(96.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
