// Bridge: ui-text's TextGeometricTransform (scaleX, skewX) under this name (app/ui4's DispatchLambda: its saver's restore).
package app.textstyle

typealias FloatPair = androidx.compose.ui.text.style.TextGeometricTransform
