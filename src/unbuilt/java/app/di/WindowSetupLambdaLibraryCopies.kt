/*
 * Casts target to one receiver per kind and runs a fixed sequence on it. kind0 derives two bar
 * styles and two resource-based results from flag and the activity's decor view. It hands them,
 * with the window, to an insets implementation chosen by SDK level, calling o0 before z. kind3
 * builds a timeout message and passes it to Y0_2.x0 with the code 5.
 */
package app.di

import X8.M0_2
import X8.Y0_2
import android.database.SQLException
import android.os.Build
import app.input.I_2
import app.input.J_2
import app.input.n_2
import app.input.o_2
import app.input.p
import app.input.q_2
import app.input.r_2
import app.input.s_2
import b4.e_2
import com.melritia.shiva.MainActivity

// The library code WindowSetupLambda's kinds 0 and 3 held as inlined copies (androidx.activity's edge-to-edge setup
// and Room's connection-pool timeout), kept here unchanged (library internals are never built); those kinds
// now call the library's own function and member.
private abstract class WindowSetupLambdaLibraryCopies {
    abstract val target: Any
    abstract val flag: Boolean

    fun kind0() {
                val activity = target as MainActivity
                val timeBlock = MainActivity.defaultIndex
                // A true flag gives the mode-1 style built on I_2.h, and false gives the mode-2
                // style built on I_2.g; the status bar style always uses mode 0 and I_2.f.
                val navigationBarStyle = if (flag) J_2(0, 0, 1, I_2.h)
                else J_2(0, 0, 2, I_2.g)
                val defaultBarValue = n_2.a
                val statusDarkMode = I_2.f
                val statusBarStyle = J_2(0, 0, 0, statusDarkMode)
                val activityDecorView = activity.window.decorView
                val resources = activityDecorView.resources
                val statusBarIsDark = statusDarkMode.invoke(resources)
                val navigationResources = activityDecorView.resources
                val navigationBarIsDark = navigationBarStyle.d.invoke(navigationResources)
                val sdk = Build.VERSION.SDK_INT
                // The first branch whose bound holds wins: SDK 29 picks r_2, SDK 27 picks p, and
                // SDK 25 falls through to o_2.
                val insetsImpl: M0_2 = when {
                    sdk >= 30 -> s_2()
                    sdk >= 29 -> r_2()
                    sdk >= 28 -> q_2()
                    sdk >= 26 -> p()
                    else -> o_2()
                }
                val window = activity.window
                insetsImpl.o0(statusBarStyle, navigationBarStyle, window, activityDecorView, statusBarIsDark, navigationBarIsDark)
                val layoutWindow = activity.window
                insetsImpl.z(layoutWindow)
    }

    fun kind3() {
                val pool = target as e_2
                // A true flag names a reader connection, and false names a writer.
                val connectionType = if (flag) "reader" else "writer"
                val builder = StringBuilder()
                builder.append("Timed out attempting to acquire a " + connectionType + " connection.")
                builder.append("\n\nWriter pool:\n")
                // Both dumps append into the same builder, the writer pool first and the reader
                // pool after its heading.
                pool.b.d(builder)
                builder.append("Reader pool:")
                builder.append('\n')
                pool.a_5.d(builder)
                val message = builder.toString()
                // Only an SQLException from x0 is caught and printed, so kind3 then returns
                // normally; any other exception propagates.
                try {
                    Y0_2.x0(5, message)
                } catch (e: SQLException) {
                    e.printStackTrace()
                }
    }
}
