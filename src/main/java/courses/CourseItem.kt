package courses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A course row as CourseItemLambda replays it: the title over the course title, spacing dp apart, the title bold when
 * the course is the current one. The texts are read when drawn. changed and default come lowered and are not read.
 */
@Composable
fun CourseItem(
    title: kotlin.jvm.functions.Function0<String>, courseTitle: kotlin.jvm.functions.Function0<String>,
    isCurrent: kotlin.jvm.functions.Function0<Boolean>, modifier: Modifier, spacing: Float,
    changed: Int, default: Int,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        Text(title.invoke(), fontWeight = if (isCurrent.invoke()) FontWeight.Bold else null)
        Text(courseTitle.invoke())
    }
}
