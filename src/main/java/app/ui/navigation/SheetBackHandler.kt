package app.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** Back calls [onBack] while [enabled] (the sheet is expanded); otherwise back falls through. */
@Composable
fun SheetBackHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
