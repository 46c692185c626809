// The Persian-digit conversion called as a function (app.ui.compose3.MenuComposable's download percent); its own file,
// as the extension's JVM signature is the same.
package app.core

fun toPersianDigits(text: String): String = text.toPersianDigits()
