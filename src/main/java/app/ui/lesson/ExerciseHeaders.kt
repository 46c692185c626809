// Missing from the tree, written from their caller (app.ui.compose2.ScreenContentWrapper kinds 6-8), which gives them
// types it reads no member of: so they show nothing of them.
@file:Suppress("UNUSED_PARAMETER")
package app.ui.lesson

import androidx.compose.runtime.Composable
import app.data.exercise.Exercise
import app.data.section.SectionInfo

@Composable
fun SectionHeader(enabled: Boolean, section: SectionInfo) {}

@Composable
fun ExerciseHeader(enabled: Boolean, exercise: Exercise) {}

@Composable
fun ExerciseFooter(enabled: Boolean, exercise: Exercise) {}
