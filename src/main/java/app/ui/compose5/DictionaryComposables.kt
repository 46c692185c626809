/*
 * Renders the dictionary as a lazy column and provides its greyed title. One padding value, picked
 * from the practice scope, sets both the gap between items and the inset around the whole list.
 * The items themselves come from DictionaryListContent, which gets the study mode, UI state, scope
 * and both click callbacks.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.generalPaddingMedium
import d1.h
import W.h
import app.lesson.state.DimensionPresets
import app.ui.util.LazyColumnList
import app.ui.util.stringResource
import com.melritia.shiva.R
import dictionary.DictionaryUiState
import dictionarylist.DictionaryListContent
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Core Dictionary Screen UI
 */
@Composable
fun DictionaryScreen(
    uiState: DictionaryUiState,
    studyMode: Boolean,
    practiceScope: PracticeScope,
    onClick: () -> Unit = {},
    onDictionaryWordClick: (DictionaryItem) -> Unit,
) {
    // Story speaking gets the low preset and plain speaking the medium one. Both read the current
    // text dimensions and fall back to the small presets when none are provided.
    val padding = when (practiceScope) {
        PracticeScope.SPEAKING_STORY -> (textDimensionsLocal.current ?: DimensionPresets.Small).generalPaddingLow.dp
        PracticeScope.SPEAKING -> (textDimensionsLocal.current ?: DimensionPresets.Small).generalPaddingMedium
    }
    // Because spacing and content padding share this value, changing the scope mapping moves both
    // at once.
    LazyColumnList(
        modifier = B.f_2
            .k(Modifier.fillMaxSize(1f)),
        verticalArrangement = Arrangement.spacedBy(padding),
        contentPadding = PaddingValues(padding),
        content = DictionaryListContent(
            studyMode,
            uiState,
            onClick,
            practiceScope,
            onDictionaryWordClick,
        ),
    )
}

@Composable
fun TitleText() {
    // Shows the dictionary string with the theme typography style, its color replaced by gray at
    // 80% opacity.
    Text(
        text = stringResource(R.string.dictionary),
        style = MaterialTheme.typography.h.copy(
            color = gray.copy(alpha = 0.8f),
            fontWeight = FontWeight.h,
        ),
    )
}
