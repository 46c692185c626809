// Missing from the tree, written from their only caller (app.ui.compose2.ComposableSectionWrapper): each shows what
// it is given.
package app.ui.lesson

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.content.ContentBlock
import app.data.exercise.Exercise
import app.data.options.OptionItem
import com.melritia.shiva.model.content.GrammarCourse

@Composable
fun ContentBlockView(block: ContentBlock) = Text(block.toString())

@Composable
fun GrammarCourseItem(course: GrammarCourse) = Column { Text(course.text); Text(course.translate) }

@Composable
fun OptionRow(value: Int, option: OptionItem) = Row { Text(value.toString()); Text(option.toString()) }

@Composable
fun ExerciseBody(exercise: Exercise) = Text(exercise.toString())
