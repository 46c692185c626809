package app.ui.common

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.melritia.shiva.R

/** A top bar with only a back button, which goes back in the navigation. */
@Composable
fun BackTopBar(navController: NavController) =
    TopAppBar(
        title = {},
        navigationIcon = { IconButton({ navController.popBackStack() }) { Icon(painterResource(R.drawable.ic_back), null) } },
    )
