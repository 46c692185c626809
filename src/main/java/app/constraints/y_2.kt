// Bridge to androidx.constraintlayout.compose.MotionScene (the scene a MotionLayout content lambda is built for).
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.constraints

typealias y_2 = androidx.constraintlayout.compose.MotionScene
