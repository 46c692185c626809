package app.widget

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/** A top bar: the title and, before it, an icon button (a drawable resource). */
@Composable
fun TopBar(title: String, iconRes: Int, onIconClick: () -> Unit) =
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onIconClick) { Icon(painterResource(iconRes), null) } },
    )
