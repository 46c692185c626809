// Missing from the tree, written from its only caller (app.ui.compose2.ComposableSectionWrapper): shows the exercise.
package app.ui.exercise

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.exercise.Exercise

@Composable
fun ExerciseScreen(exercise: Exercise) = Text(exercise.toString())
