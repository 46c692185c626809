// Bridge: androidx.compose.ui.draw.CacheDrawScope (density and cache parameters of drawWithCache) under the name these callers use.
package app.cache

typealias DensityScope = androidx.compose.ui.draw.CacheDrawScope
