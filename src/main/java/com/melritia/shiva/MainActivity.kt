/*
 * Hosts the app's Compose UI and does by hand the dependency injection and view-model setup that
 * Hilt normally generates. Injection runs from a context-available listener before onCreate's
 * body, through a lazily created ActivityComponentManager, and onCreate reaches super.onCreate
 * through injectDependencies. HomeViewModel comes from viewModelLazy, using the Hilt-wrapped
 * factory, and onNewIntent pushes each new intent into its settingsState. The composable helpers
 * tie window state to composition: timer and theme effects, status bar look and visibility,
 * keep-screen-on, and intent routing.
 */
package com.melritia.shiva

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.di.WindowSetupLambda
import app.home2.HomeViewModel
import app.home2.ScreenSettings
import app.timer.TimerHandler
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.update

class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Resolved on first getViewModel call from the activity's viewModelStore, so the same instance
     * survives configuration changes; creation goes through the wrapped factory below.
     */
    private val viewModelLazy: Lazy<HomeViewModel> = ViewModelLazy(
        HomeViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    init {
        // Inject once the context is available.
        addOnContextAvailableListener {
            // The flag keeps injection to at most once per instance even if the listener fires
            // again.
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is called inside injectDependencies, so it must run first and onCreate
        // must not call it again.
        injectDependencies(savedInstanceState)
        // Edge to edge, with a light navigation bar unless the night mode is on.
        WindowSetupLambda(this, resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES, 0)()
        setContent {
            MainScreen(activity = this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when the application is not a GeneratedComponentManager, because injectDependencies
        // then never sets it.
        retryHandler?.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // update applies the copy atomically, so a concurrent change to settingsState is not lost.
        getViewModel().settingsState.update { it.copy(newIntent = intent) }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory = super.defaultViewModelProviderFactory
        // Wraps the platform factory so Hilt can construct injected view models such as
        // HomeViewModel.
        return DefaultViewModelFactories.getActivityFactory(this, factory)
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun injectDependencies(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            retryHandler = holder
            // An invalid holder is given the current creation extras so later view models can
            // build their SavedStateHandle.
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    @Composable
    fun showTimer(timestamp: () -> Long?, timerHandler: TimerHandler) {
        val value = timestamp()

        // The effect restarts only when the timestamp changes, and null is passed on unchanged.
        LaunchedEffect(value) {
            timerHandler.onTimestamp(value)
        }
    }

    @Composable
    fun showThemeConfig(themeConfiguration: () -> ThemeConfiguration) {
        val configuration = LocalConfiguration.current
        val value = themeConfiguration()

        // Runs again only when the configuration value changes, applying it with the Configuration
        // captured in this composition.
        LaunchedEffect(value) {
            themeConfiguration().applyTo(this@MainActivity, configuration)
        }
    }

    fun getViewModel(): HomeViewModel = viewModelLazy.value

    @Composable
    fun showStatusBar(settings: () -> ScreenSettings) {
        val view = LocalView.current
        val fullScreen = settings().fullScreen
        val isLight = MaterialTheme.colors.isLight

        // Runs after every successful recomposition, so the status bar icons follow the current
        // theme's lightness.
        SideEffect {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
        }
        LaunchedEffect(fullScreen, isLight) {
            // With no controller for the view, the bars are left as they are.
            val controller = ViewCompat.getWindowInsetsController(view) ?: return@LaunchedEffect
            if (fullScreen) {
                controller.hide(WindowInsetsCompat.Type.systemBars())
            } else {
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    @Composable
    fun contextEffect() {
        val context = LocalContext.current

        // Keyed on Unit, so the flag is set once when this enters composition and cleared when it
        // leaves; a non-Activity context does nothing.
        DisposableEffect(Unit) {
            val window = (context as? Activity)?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            onDispose {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    @Composable
    fun handleIntent(
        currentIntent: Intent?,
        onHandled: () -> Unit,
        isReady: () -> Boolean,
        routeHandler: RouteHandler
    ) {
        // The last intent that was routed, so the same one is not handled twice.
        val handledIntent = remember { mutableStateOf<Intent?>(null) }

        // isReady() is a key, so when it turns true the effect restarts and a waiting intent gets
        // routed.
        LaunchedEffect(intent, currentIntent, onHandled, isReady()) {
            val target = currentIntent ?: intent
            // Compared by identity: the same Intent object is routed once, while a new object from
            // onNewIntent is routed even if equal.
            if (!isReady() || target == null || handledIntent.value === target) {
                return@LaunchedEffect
            }
            // Only a successful handle marks the intent as done, so a refused one is tried again
            // the next time a key changes.
            if (routeHandler.handle(target)) {
                handledIntent.value = target
                onHandled()
            }
        }
    }

    /**
     * Holder taken in injectDependencies and cleared in onDestroy.
     */
    var retryHandler: SavedStateHandleHolder? = null

    @Volatile
    var componentManager: ActivityComponentManager? = null

    val componentLock: Any = Any()

    fun componentManager(): ActivityComponentManager {
        // Need to check twice to make sure we don't create two instances of componentManager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Not null here, because the block above assigns it when it was null.
        return componentManager!!
    }

    var injected = false

    companion object {
        /** Read by the activity's lambdas (WindowSetupLambda, ActivityActionLambda) only to have this class initialized; nothing reads its value. */
        @JvmField val defaultIndex = 0
    }
}
