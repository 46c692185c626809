// The program's start for a person at a terminal: MainActivity runs under Robolectric against the stub backend
// (stubs/backend); after each step the texts on screen are printed. (No screenshot: Robolectric's native graphics
// cannot start on SDK 35 with the pinned native runtime, whose font list has no sans-serif family for this SDK.)
//   mvn -B -o test -Dtest=StartApp -Dcontent=stubs/backend/content.json -Dsteps='click:Next|type:hello|back|open:shivaapp://app?status=ok|extra:KEY=VALUE'
// -Dcontent=FILE loads a content file (lists by kind and the files they name) into the stub backend first.
// click:TEXT clicks the node showing TEXT, type:TEXT types into the first text field (type:SMS: the code last texted), back presses back
// (a dialog route on top closes), allow/deny answers the permission request last made, relaunch closes the activity and starts it
// again in the same process, open:URI opens a deep link, extra:KEY=VALUE&KEY2=VALUE2 opens the activity again with those intent extras (a number as an int),
// hear:TEXT has the platform speech recognizer made last hear TEXT, swipe:WORD drags across the Norsario board's letters of WORD.
package com.melritia.shiva

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import backend.ShivaBackend
import java.time.Duration
import kotlin.math.abs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        startLikeADevice()
        // Endless animations (the Arman map's marker, the ladder's) keep the looper busy for ever: frames come at the display's pace as the clock moves.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) } // a sound file plays for 3 s
        val backend = ShivaBackend().start().apply { useAsBaseUrl() }
        System.getProperty("content")?.let { backend.load(java.io.File(it)) }
        networkUp(org.robolectric.RuntimeEnvironment.getApplication())
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        show(controller.get(), "start")
        for (step in System.getProperty("steps").orEmpty().split('|').filter { it.isNotBlank() }) {
            val (verb, arg) = step.substringBefore(':') to step.substringAfter(':', "")
            val activity = controller.get()
            when (verb) {
                "click" -> { // waits (as a user does) until the node shows, enabled; a text drawn over its tap target taps what lies under it
                    var node: SemanticsNode? = null
                    val enabled = { n: SemanticsNode -> SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config }
                    waitFor(arg) { layOut(activity.window.decorView); val shown = shownNodes(activity); node = shown.firstOrNull { arg in texts(it) && enabled(it) }
                        ?: shown.firstOrNull { arg in texts(it) }?.boundsInRoot?.center?.let { at -> shown.lastOrNull { enabled(it) && it.boundsInRoot.contains(at) } }; node != null }
                    node!!.config[SemanticsActions.OnClick].action!!()
                }
                "type" -> screenNodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
                    .config[SemanticsActions.SetText].action!!(AnnotatedString(if (arg == "SMS") backend.smsOutbox.values.last() else arg))
                "back" -> (topDialog() as? ComponentDialog ?: activity).onBackPressedDispatcher.onBackPressed()
                "allow", "deny" -> shadowOf(activity).lastRequestedPermission.run {
                    if (verb == "allow") shadowOf(activity.application).grantPermissions(*requestedPermissions)
                    activity.onRequestPermissionsResult(requestCode, requestedPermissions, IntArray(requestedPermissions.size) { if (verb == "allow") PERMISSION_GRANTED else PERMISSION_DENIED })
                }
                "hear" -> shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).run { // the platform recognizer: ready, end of speech, then its result
                    triggerOnReadyForSpeech(android.os.Bundle()); triggerOnEndOfSpeech(); triggerOnResults(android.os.Bundle().apply { putStringArrayList("results_recognition", arrayListOf(arg)) }) }
                "relaunch" -> close(controller).also { controller = Robolectric.buildActivity(MainActivity::class.java).setup() }
                "open" -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(arg)))
                "extra" -> controller.newIntent(Intent(activity, MainActivity::class.java)
                    .apply { for (extra in arg.split('&')) { val (k, v) = extra.substringBefore('=') to extra.substringAfter('='); v.toIntOrNull()?.let { putExtra(k, it) } ?: putExtra(k, v) } })
                "swipe" -> { // drags a finger over the Norsario board's letters of the word (the level's cells, 8 px apart), cell to cell
                    val play = dagger.hilt.android.EntryPointAccessors.fromApplication(activity.application, app.di.DatabaseModule::class.java).gamePlayViewModel.get().playManager
                    val level = play.norsarioState.value.levels.first { it.level_number == play.levelFlow.value }
                    val board = shownNodes(activity).first { activity.getString(R.string.norsario_board) in texts(it) }.boundsInWindow
                    val step = (board.width - (level.grid_size - 1) * 8f) / level.grid_size + 8f
                    var last: app.norsario.models.CellLetter? = null
                    val at = arg.map { letter -> app.coroutine2.letterGrid(level, app.norsario.models.PlayUiState()).flatten().filter { it.letter == letter && it != last }
                        .minBy { abs(it.row - (last ?: it).row) + abs(it.col - (last ?: it).col) }.also { last = it }.let { Offset(board.left + it.col * step + step / 2 - 4f, board.top + it.row * step + step / 2 - 4f) } }
                    val down = SystemClock.uptimeMillis()
                    for ((action, point) in listOf(MotionEvent.ACTION_DOWN to at[0] - Offset(20f, 0f)) + at.map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to at.last())) {
                        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x, point.y, 0))
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    }
                }
                else -> error("unknown step $step")
            }
            show(controller.get(), step)
        }
        close(controller)
        backend.stop()
    }

    private fun show(activity: android.app.Activity, step: String) {
        settle()
        layOut(activity.window.decorView)
        println("== $step")
        shownNodes(activity).flatMap { texts(it) }.filter { it.isNotBlank() }.forEach { println("  $it") }
    }

    /** The nodes of the dialog route on top (its own window), if one shows, then an open menu's popup, then the activity's. */
    private fun shownNodes(activity: android.app.Activity) = (listOfNotNull(topDialog()?.window?.decorView) +
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(activity.windowManager).views.reversed() + activity.window.decorView).distinct().flatMap { screenNodes(it) }

    private fun topDialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun texts(node: SemanticsNode): List<String> = shownTexts(node) +
        node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}

// Shared by the tests that drive MainActivity from the start.

/** What a device does before the activity: a new process, the Keystore, the manifest's providers (Firebase, then App Startup's initializers). */
fun startLikeADevice() {
    keystore.AndroidKeyStoreStandIn.install()
    freshProcess()
    // A device without the framework's credential service (before Android 14): Credential Manager asks the Play services provider.
    org.robolectric.shadows.ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
    Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "com.melritia.shiva.firebaseinitprovider")
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.melritia.shiva.androidx-startup")
}

/** 2 s of the main looper, with real pauses between, so backend answers (on OkHttp's threads) come back in. */
fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }

/** Runs the main looper (with real pauses, for work on other threads) until [done], for at most 20 s. */
fun waitFor(what: String, done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("no $what")
}

/** Shows in [activity] a NavHost with a plain "start" screen and the one route-table line (LambdaDispatcher kind 5) that
 *  [line] adds, then navigates to [path]; returns the controller. */
fun openRoute(activity: ComponentActivity, path: String, line: NavGraphBuilder.(NavHostController) -> Unit): NavHostController {
    lateinit var nav: NavHostController
    activity.setContent {
        nav = rememberNavController()
        NavHost(nav, "start") {
            composable("start") { Text("start") }
            line(nav)
        }
    }
    settle()
    nav.navigate(path)
    settle()
    return nav
}

/** Closes the activity and runs the main looper once more: Robolectric drops the looper's messages between tests, and a dropped
 *  teardown dispatch of Compose's AndroidUiDispatcher (one for the JVM) leaves it waiting, so later classes never recompose. */
fun close(activity: ActivityController<*>) {
    activity.pause().stop().destroy()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Every semantics node of the Compose roots under [root]. */
fun screenNodes(root: View): List<SemanticsNode> = composeRoots(root).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

/** Measures and lays out the Compose roots under [view], as Compose's test rule does: Compose remeasures a node that grew inside
 *  a fixed-size parent (a list that got an item) on its next draw, and Robolectric draws nothing. */
fun layOut(view: View) = composeRoots(view).forEach { it.measureAndLayoutForTest() }

/** The texts a node shows. */
fun shownTexts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** A new process: no WorkManager, App Startup record or DataStore left by an earlier test class in this JVM. */
fun freshProcess() {
    for (field in listOf("sDelegatedInstance", "sDefaultInstance"))
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    // The DataStore files' delegates keep their store (and an earlier test's files) for the JVM's life.
    for (field in Class.forName("app.storage.DataStoresKt").declaredFields.filter { it.name.endsWith("\$delegate") }) {
        val delegate = field.apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }
}

/** Gives the JSON store [file] (files/datastore/) its defaults on disk, as after a first write. DataStore 1.1.1 reads a store's file
 *  without its lock while a write holds the lock; a read that races the write first creating the file fails (FileNotFoundException). */
fun storeOnDisk(context: Context, file: String) = java.io.File(context.filesDir, "datastore/$file").run { if (!exists()) { parentFile!!.mkdirs(); writeText("{}") } }

/** What the system tells WorkManager's network constraint trackers (their callbacks): the active network has validated internet. */
fun networkUp(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    val up = ShadowNetworkCapabilities.newInstance().also { caps -> listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) } }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, up)
    shadowOf(connectivity).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, up) }
}
