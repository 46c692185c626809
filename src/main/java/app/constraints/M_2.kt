// Bridge to androidx.constraintlayout.compose.MotionLayoutScope (the receiver of MotionLayout's content).
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)
package app.constraints

typealias M_2 = androidx.constraintlayout.compose.MotionLayoutScope
