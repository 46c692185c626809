/*
 * Turns a lesson session and its story into a progress fraction built from listening and
 * answering, or null when there is nothing to score. invoke creates a fresh instance for each
 * call, sets both fields and runs the body at once.
 */
package app.sync2;

import app.coroutines3.SuspendLambda;
import app.course.EnhancementProgress;
import kotlin.Unit;
import com.melritia.shiva.model.content.StoryContent;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import progress.CourseAssistantProgressInfo;
import progress.StoryProgress;
import results.ResultKt;

public final class ProgressScoreCalculator extends SuspendLambda implements Function3 {
    public EnhancementProgress session;
    public StoryContent story;

    public ProgressScoreCalculator(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object session, Object story, Object $completion) {
        ProgressScoreCalculator progressScoreCalculator = new ProgressScoreCalculator(3, (Continuation) $completion);
        progressScoreCalculator.session = (EnhancementProgress) session;
        progressScoreCalculator.story = (StoryContent) story;
        return progressScoreCalculator.invokeSuspend(Unit.INSTANCE);
    }

    // Half of the score for listening to the story, the other half for its sentences or answered challenges.
    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        EnhancementProgress session = this.session;
        StoryContent story = this.story;
        StoryProgress storyProgress = null;
        CourseAssistantProgressInfo progressInfo = session != null ? session.getProgressInfo() : null;
        if (progressInfo != null) {
            storyProgress = progressInfo.getStory();
        }
        // No score for a missing session, missing story progress, or a lesson already passed.
        if (session == null || storyProgress == null || session.getPassed()) {
            return null;
        }
        float score = storyProgress.getStoryListened() ? 0.5f : 0.0f;
        // Stories with sentences and no challenges earn the second half outright, even when not
        // yet listened: unlistened gives 0.5 and listened gives 1.0. story must be non-null here.
        if (!story.getSentences().isEmpty() && story.getChallenges().isEmpty()) {
            score += 0.5f;
        } else if (!storyProgress.getAnswers().isEmpty() && !story.getChallenges().isEmpty()) {
            // Answers count only after listening: 3 answers to 4 challenges give 0.5 + 0.5 * 3/4 =
            // 0.875; unlistened stays 0.
            if (storyProgress.getStoryListened()) {
                score += 0.5f * (((float) storyProgress.getAnswers().size()) / ((float) story.getChallenges().size()));
            }
        }
        return score;
    }
}
