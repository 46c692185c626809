package app.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.ui6.SnackbarMessage

/** Shows [message] on [hostState] each time a new one arrives (a resource message before its plain text). */
@Composable
fun SnackbarEffect(message: SnackbarMessage?, hostState: SnackbarHostState) {
    val text = message?.messageRes?.let { stringResource(it) } ?: message?.message
    LaunchedEffect(message) {
        if (text != null) hostState.showSnackbar(text)
    }
}
