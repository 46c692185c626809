/*
 * Renders a word quiz as a centred split layout, with the word and an instruction prompt in one
 * pane and a two-column grid of shuffled meaning options in the other. Each option is a
 * SizedLabel, which first measures its text and then draws a rounded translucent backdrop behind
 * it; clicks on that backdrop send the option's text to the section's onOptionClick. The option
 * whose text equals speechText is drawn brighter. When speechText is non-null, it also fades in
 * below the grid.
 */
package app.quiz.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.content.FoundWord
import app.conversation.compose.DictationDashboardSection
import app.fonts.LayoutComposables
import app.fonts.currentDimensions
import app.lesson.state.DimensionPresets
import app.shiva.chat.applySubtitleStyle
import app.shiva.chat.applyTitleLargeStyle
import app.shiva.chat.applyTitleSmallStyle
import app.ui.modifier.clickAction
import app.ui.util.formattedStringResource
import app.ui.components.splitLayout

@Composable
fun MeaningsSection(
    word: FoundWord,
    speechText: String?,
    section: DictationDashboardSection,
    action: () -> Unit
) {
    // Uses the standard preset when no text dimensions are provided through the composition local.
    val baseDimensions = LayoutComposables.textDimensionsLocal.current ?: DimensionPresets.standardDimensions
    val padding = baseDimensions.generalPadding.dp
    val lowPadding = baseDimensions.generalPaddingLow.dp

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shuffled once so the options keep their order across recompositions
        val allOptions = remember(word) {
            // The list is keyed on word, so a new word is reshuffled. The correct meaning is
            // appended last and moved by the shuffle, so its slot is random. For example, three
            // wrong meanings plus one correct give four options in two grid rows.
            buildList {
                addAll(word.wrong_meanings)
                add(word.correct_meaning)
            }.shuffled()
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = padding),
            verticalArrangement = Arrangement.spacedBy(lowPadding, Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(lowPadding, Alignment.CenterHorizontally)
        ) {
            // Highlighting is plain string equality with speechText. A null speechText highlights
            // nothing, and a duplicate meaning string would highlight every copy.
            items(allOptions) { option ->
                SizedLabel(text = option, expanded = option == speechText, section = section)
            }
        }

        // During the exit animation the content is still composed while speechText is already
        // null, so orEmpty supplies an empty string instead of failing.
        AnimatedVisibility(visible = speechText != null) {
            Text(text = speechText.orEmpty())
        }
    }
}

@Composable
fun SelectableToggle(modifier: Modifier, checked: Boolean) {
    // A corner radius of half the height rounds the ends into a pill. Checked state only raises
    // the white alpha from 0.15 to 0.4.
    Canvas(modifier = modifier) {
        drawRoundRect(
            color = Color.White,
            alpha = if (checked) 0.4f else 0.15f,
            cornerRadius = CornerRadius(size.height / 2)
        )
    }
}

@Composable
fun WordQuestion(
    word: FoundWord,
    speechText: String?,
    section: DictationDashboardSection,
    action: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The split area takes 90% of the width and 75% of the height, centred in the box.
        splitLayout(
            modifier = Modifier.fillMaxWidth(0.9f).fillMaxHeight(0.75f).align(Alignment.Center),
            left = {
                WordHeader(word = word)
            },
            right = {
                MeaningsSection(
                    word = word,
                    speechText = speechText,
                    section = section,
                    action = action
                )
            }
        )

    }
}

@Composable
fun WordHeader(word: FoundWord) {
    // sectionSpacing is handed to spacedBy directly, so it is already a Dp, unlike the other
    // dimensions, which are converted with .dp.
    Column(
        modifier = Modifier.fillMaxSize().padding(currentDimensions().generalPadding.dp),
        verticalArrangement = Arrangement.spacedBy(currentDimensions().sectionSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(currentDimensions().generalPaddingLow.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = word.word,
                maxLines = 1,
                style = applyTitleLargeStyle(
                    MaterialTheme.typography.h5.copy(color = Color.White, fontWeight = FontWeight.Medium)
                )
            )

            // The prompt string resource is formatted with the word itself as its argument.
            Text(
                text = formattedStringResource(R.string.choose_the_correct_meaning, word.word),
                style = applySubtitleStyle(
                    MaterialTheme.typography.subtitle2.copy(
                        color = Color.White.copy(alpha = 0.8f),
                        fontWeight = FontWeight.W700,
                        textAlign = TextAlign.Center
                    )
                )
            )
        }
    }
}

@Composable
fun SizedLabel(
    text: String,
    expanded: Boolean,
    section: DictationDashboardSection
) {
    // Starts at zero, so the first pass draws only the text. onSizeChanged then stores the real
    // size, and that state change recomposes the box with the backdrop.
    var labelSize by remember { mutableStateOf(IntSize.Zero) }
    val padding = currentDimensions().generalPadding.dp
    val boxHeight = currentDimensions().optionHeight

    Box(
        modifier = Modifier.height(boxHeight),
        contentAlignment = Alignment.Center
    ) {
        // The background is drawn only after the label has been measured, slightly larger than the text
        if (labelSize != IntSize.Zero) {
            // onSizeChanged sits before the Text's padding, so the measured size already includes
            // the horizontal padding on both sides. For example, with generalPadding 8dp and text
            // 34dp wide by 20dp high, the measured size is 50×20dp and the backdrop is 58×28dp.
            // The click handler is on this backdrop, not on the Text.
            SelectableToggle(
                modifier = Modifier
                    .size(
                        width = with(LocalDensity.current) { labelSize.width.toDp() } + padding,
                        height = with(LocalDensity.current) { labelSize.height.toDp() } + padding
                    )
                    .align(Alignment.Center)
                    .clickAction { section.onOptionClick(text) },
                checked = expanded
            )
        }

        // A single line with ellipsis keeps the label from growing past the fixed optionHeight of
        // the box.
        Text(
            text = text,
            modifier = Modifier
                .onSizeChanged { labelSize = it }
                .padding(horizontal = currentDimensions().generalPadding.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = applyTitleSmallStyle(
                MaterialTheme.typography.h6.copy(color = Color.White, fontWeight = FontWeight.Normal)
            )
        )
    }
}
