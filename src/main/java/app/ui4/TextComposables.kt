// The lowered material Text (material.TextViews) under the holder name these callers use.
package app.ui4

typealias TextComposables = material.TextViews
