// The image and text-style shortcuts (draw.ComposeShortcuts) under the holder name these callers use.
package uikit

typealias Widgets = draw.ComposeShortcuts
