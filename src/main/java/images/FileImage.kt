package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import java.io.File

/** The image in the file, loaded with Coil and scaled as given. */
@Composable
fun FileImage(file: File, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(file, contentDescription, modifier, contentScale = contentScale)
