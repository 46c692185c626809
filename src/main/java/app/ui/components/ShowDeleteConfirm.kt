// Missing from the tree, written from its caller (app.screens.GeneralHeaderContent, the actions of the dashboard's top
// bar): the chain's length (the first commit's app.ui6.ComposableContent kind 1: the length, or at 0 its "start your chain"
// icon), which opens learning_chain, and the messages, marked while [animatedProgress] (the caller's
// badge flag), which open message (app.screens.ActionLauncher 0 and 1 through the route handler [paddingBig]).
package app.ui.components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui6.ComposableContent
import androidx.compose.ui.res.stringResource
import app.fetch.NavActionHandler
import app.home2.ChainPreview
import app.screens.ActionLauncher
import app.screens.DashboardContainerInfo
import com.melritia.shiva.R

@Composable
fun ShowDeleteConfirm(paddingBig: NavActionHandler, animatedProgress: Boolean, advanceProgress: ChainPreview, @Suppress("UNUSED_PARAMETER") data2: DashboardContainerInfo) {
    TextButton(onClick = { ActionLauncher(paddingBig, 0).invoke() }) {
        ComposableContent(advanceProgress, false, 1).invoke(this, currentComposer, 0)
    }
    TextButton(onClick = { ActionLauncher(paddingBig, 1).invoke() }) {
        Text(stringResource(R.string.route_message) + if (animatedProgress) " \u2022" else "")
    }
}
