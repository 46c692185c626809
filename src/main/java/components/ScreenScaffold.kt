// Bridges to androidx.compose.material3.Scaffold (bottom bar and content) under the name OnboardingScreensKt uses.
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun ScreenScaffold(bottomBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(bottomBar = bottomBar, content = content)
