/*
 * Draws the word panel's contents, one function per WordInfoState case, each run in lowered form
 * with the caller's composer and changed flags.
 */
package wordinfoui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered
import wordinfo.WordInfoDetails
import wordinfo.WordInfoTranslations
import words.WordActions

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): the word panel's contents by state.
fun WordDetailsContent(state: WordInfoDetails, composer: Composer, changed: Int) = lowered(composer, changed) {
    // The word appears above its details text in one column.
    Column {
        Text(state.word)
        Text(state.details)
    }
}

/**
 * The translations panel gets the WordActions it reports clicks to.
 */
fun WordTranslationsContent(state: WordInfoTranslations, actions: WordActions, composer: Composer, changed: Int) = lowered(composer, changed) {
    Column {
        Text(state.word)
        // Each translation is a separate clickable Text, and a click passes that translation's
        // string to actions.onTranslation.
        for (translation in state.translations) Text(translation, Modifier.clickable { actions.onTranslation(translation) })
    }
}

/**
 * The empty state shows only a dash.
 */
fun EmptyWordContent(changed: Int, composer: Composer) = lowered(composer, changed) { Text("—") }

/**
 * The failed state shows only an exclamation mark.
 */
fun FailedWordContent(changed: Int, composer: Composer) = lowered(composer, changed) { Text("!") }
