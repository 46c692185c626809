package courses

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Missing from the tree, written from its caller app/ui6/CourseHeaderContent: the course card's colours and text styles,
// taken from the app's Material theme.
class CourseColors(val container: Color, val onContainer: Color)

class CourseTypography(val title: TextStyle, val body: TextStyle)

@Composable
fun courseColors() = CourseColors(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.onPrimaryContainer)

@Composable
fun courseTypography() = CourseTypography(MaterialTheme.typography.titleMedium, MaterialTheme.typography.bodyMedium)
