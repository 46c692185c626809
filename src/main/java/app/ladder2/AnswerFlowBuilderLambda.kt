package app.ladder2

import app.answer.UserAnswer
import app.course.LadderAnswer
import com.melritia.shiva.model.api.game.LadderAndSnakeContent

/**
 * Missing from the tree, written from LadderGameViewModel's answer source (level content x stored answers): the
 * latest correctly answered word of this content as the current answer; null (last answer kept) when there is none.
 */
class AnswerFlowBuilderLambda : suspend (LadderAndSnakeContent, List<LadderAnswer>) -> LadderChallengeAnswer? {
    override suspend fun invoke(content: LadderAndSnakeContent, answers: List<LadderAnswer>): LadderChallengeAnswer? {
        val last = answers.filter { answer -> answer.userAnswer == UserAnswer.CORRECT_ANSWER && content.words.any { it.id == answer.word_id } }.maxByOrNull { it.time }
        if (last == null || last.userAnswer != UserAnswer.CORRECT_ANSWER) return null
        return LadderChallengeAnswer(null, content.words.first { it.id == last.word_id }, last.userAnswer)
    }
}
