package app.theme

import androidx.compose.ui.graphics.Color
import app.fonts.AppColors
import app.fonts.ColorPalette

// Written for app/dictation/DalteNo.kt (its only caller): a right answer's word is green, a wrong one red
// (ColorPalette's green and red), titles use the app's dark text colour.
val CorrectAnswerColor: Color = Color(ColorPalette.green.toULong())
val WrongAnswerColor: Color = Color(ColorPalette.red.toULong())
val TitleTextColor: Color = AppColors.onSurface
