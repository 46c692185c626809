// Bridges to androidx.compose.runtime.Composer (ComposerImpl's R8-renamed members as extensions; callers import c0.*).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package c0

typealias t_2 = androidx.compose.runtime.Composer

fun t_2.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
