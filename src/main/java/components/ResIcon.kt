package components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The drawable resource as an icon. */
@Composable
fun ResIcon(iconRes: Int, contentDescription: String?, modifier: Modifier = Modifier) =
    Icon(painterResource(iconRes), contentDescription, modifier)
