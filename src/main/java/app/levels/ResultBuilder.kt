/*
 * Builds the board for one level by matching words to that level's content. Each word, plus the
 * guide's word when a guide is given, becomes one cell per stored coordinate, with a state telling
 * guide letters that are revealed from those still hidden. Each level word also becomes a
 * placeholder with its uppercased meaning, clue eligibility, state and colour. The guide holder is
 * returned unchanged beside both lists.
 */
package app.levels

import androidx.compose.ui.graphics.Color
import app.content.NorsarioContent as Content
import app.content.ContentMapper
import app.course.WordEntry
import app.norsario.models.CellLetter
import app.norsario.models.GuideHolder
import app.norsario.models.WordPlaceHolder
import app.norsario.models.WordState

fun buildResult(data: Content, wordsList: List<WordEntry>, level:Int, guideHolder: GuideHolder?): Pair<Pair<List<CellLetter>,
        List<WordPlaceHolder>>, GuideHolder?>
{
            // When no level has this number, no word has coordinates, so both the cell list and
            // the placeholder list come back empty.
            val current = data.levels.firstOrNull{ it.level_number==level }

        val generated = mutableListOf<CellLetter>()
        val allWords =   wordsList.toMutableList()
        if(guideHolder != null){
            allWords.add(ContentMapper.mapToJavalMainWord(guideHolder.word))
        }
        for(w in allWords){
            // This is true only when guideHolder is non-null, because a null right side never
            // equals a non-null word.
            val isMain = w.word == guideHolder?.word?.word
            // Words with no matching entry in the level get no cells at all.
            val rawCoords = current?.words?.firstOrNull { it.word==w.word }?.coordinates
            val allLettersForEachWord = rawCoords?.mapIndexed { index, coord ->
                val thisIndex = index + 1
                val state = if (isMain)
                    // Letters are numbered from 1. With revealedLettersCount 2 and a four-letter
                    // word, letters 1 and 2 are appeared and letters 3 and 4 are not appeared.
                    if (guideHolder!!.revealedLettersCount >= thisIndex)
                        WordState.IS_IN_GUIDE_AND_APPEARED
                    else WordState.IS_IN_GUIDE_BUT_NOT_APPEARED
                else WordState.NOT_IN_GUIDE
                CellLetter(
                    word = w.word,
                    char = w.word.getOrNull(index) ?: '\u0000', // safe char fetch
                    row = coord.row,
                    col = coord.col,
                    state = state
                )
            } ?: emptyList()
            generated.addAll(allLettersForEachWord)
        }
        val wordsPack = current?.words
        // associateBy keeps the last entry when a word appears more than once, and each word maps
        // to a single blank cell at 0,0.
        val iterablePair = wordsList.associateBy { it.word }.entries.associate {
            it.key to listOf(CellLetter(it.value.word,' ', 0,0, null))
        }
        val pairList = pairWordsWithValues(iterablePair)
        val generatedWordsPack:MutableList<WordPlaceHolder>  = mutableListOf()
        wordsPack?.forEach {
            val r = wordsList.firstOrNull { w-> w.word == it.word }
            // Level words missing from wordsList get an Unspecified colour, canBeClue false and a
            // null state.
            val color = if(r==null) Color.Unspecified else pairList[r.word] ?: Color.Unspecified
            generatedWordsPack.add(
                WordPlaceHolder(
                    word = it.word,
                    meaning = it.correct_meaning.uppercase(),
                    canBeClue = r!=null,
                    state = r?.state,
                    color = color
                )
            )
        }
        return Pair(Pair(generated, generatedWordsPack), guideHolder)
}
