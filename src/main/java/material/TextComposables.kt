// The lowered material Text (material.TextViews) under the holder name these callers use.
package material

typealias TextComposables = TextViews
