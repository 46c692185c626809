// Bridge to androidx.constraintlayout.compose.MotionSceneScope (the scope of a MotionScene { } block).
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.constraints

typealias P_2 = androidx.constraintlayout.compose.MotionSceneScope
