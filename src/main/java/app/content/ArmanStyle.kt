package app.content

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.core.getCourseItemDirectory
import app.course.CourseItemType
import androidx.compose.ui.geometry.Offset

/**
 * Readers with no provider above them get a DeleteAllCommand built from its defaults.
 */
val LocalArmanStyle: ProvidableCompositionLocal<DeleteAllCommand> = staticCompositionLocalOf { DeleteAllCommand() }

fun ArmanContent.Level2.activeAnimation(context: Context) = animationPath(context, active)

/**
 * The animation name is appended after a slash, unchanged.
 */
fun animationPath(context: Context, animation: String) =
  "${getCourseItemDirectory(context, CourseItemType.ARMAN)}/$animation"

fun ArmanContent.Level2.doodle(context: Context) = animationPath(context, doodle)

fun ArmanContent.Level2.idleAnimation(context: Context) = animationPath(context, idle)

fun DeleteAllCommand.loading(): List<Color> =
  listOf(button, aiChatBox)

fun ArmanContent.Level2.Style.toColorObject(): DeleteAllCommand {
  // Falls back to a fixed color when the string cannot be parsed
  fun String.toColor(): Color =
    try {
      // parseColor throws IllegalArgumentException on an unrecognised format and
      // IndexOutOfBoundsException on an empty string; both are caught.
      Color(android.graphics.Color.parseColor(this))
    } catch (e: IllegalArgumentException) {
      Color.Unspecified
    } catch (e: IndexOutOfBoundsException) {
      Color.Unspecified
    }

  return DeleteAllCommand(
    background = background.toColor(),
    aiChatBox = aiChatBox.toColor(),
    userChatBox = userChatBox.toColor(),
    button = button.toColor(),
    chatNavigationBackground = chatNavigation.toColor(),
  )
}

// Packs x and y as float bits into one offset value (x in the high 32 bits)
fun ArmanContent.Level2.MapPosition.toOffset(): Offset {
  // The mask keeps y's sign-extended bits out of x's half: y = -1 gives 0xBF800000, which toLong
  // widens to 0xFFFFFFFFBF800000.
  return Offset((x.toFloat().toRawBits().toLong() shl 32) or (y.toFloat().toRawBits().toLong() and 0xffffffffL))
}
