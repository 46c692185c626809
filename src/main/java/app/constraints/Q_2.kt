// Bridge to androidx.constraintlayout.compose.State (the constraint state a Measurer maps measurables into).
package app.constraints

typealias Q_2 = androidx.constraintlayout.compose.State
