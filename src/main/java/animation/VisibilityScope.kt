// Bridge: app.ui.compose2.ComposeLambda (kinds 2, 3) names AnimatedVisibility's content scope under animation.
package animation

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
