// The grammar lesson's row kinds app.ui8.GrammarCourseLambda picks (0-8 and the rest), missing from the tree, written from it
// in their plainest form: each shows the course's text (and what its name adds).
package app.ui6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melritia.shiva.model.content.GrammarCourse

/** The text laid out in the course's direction ("rtl" right to left, else left to right). */
@Composable fun showCourseDirection(data: GrammarCourse) =
    CompositionLocalProvider(LocalLayoutDirection provides if (data.direction == "rtl") LayoutDirection.Rtl else LayoutDirection.Ltr) { Text(data.text) }

/** The text over a divider. */
@Composable fun showCourseWithDivider(data: GrammarCourse) = Column { Text(data.text); HorizontalDivider() }

/** The text in bold. */
@Composable fun showCourseStatus(data: GrammarCourse) = Text(data.text, fontWeight = FontWeight.Bold)

/** The text (a style sheet's row; nothing names how its style sheet looks). */
@Composable fun showStyleSheetLabel(data: GrammarCourse) = Text(data.text)

/** The text as a title. */
@Composable fun showCourseTitle(data: GrammarCourse) = Text(data.text, style = MaterialTheme.typography.titleMedium)

/** The text as a header. */
@Composable fun showCourseHeader(data: GrammarCourse) = Text(data.text, style = MaterialTheme.typography.headlineSmall)

/** An empty row. */
@Suppress("UNUSED_PARAMETER")
@Composable fun showEmptyPlaceholder(data: GrammarCourse) = Spacer(Modifier.height(24.dp))

/** The text and its translation under it. */
@Composable fun showCourseBody(data: GrammarCourse) = Column { Text(data.text); if (data.translate.isNotEmpty()) Text(data.translate) }

/** The text as a large title. */
@Composable fun showCourseTitleLarge(data: GrammarCourse) = Text(data.text, style = MaterialTheme.typography.titleLarge)
