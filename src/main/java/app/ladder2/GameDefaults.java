/*
 * Shared default LadderChallengeAnswer built from two null arguments and UserAnswer.QUESTION.
 */
package app.ladder2;

import app.ladder.UserAnswer;

public abstract class GameDefaults {

    public static final LadderChallengeAnswer DEFAULT_STATE = new LadderChallengeAnswer(null, null, UserAnswer.QUESTION);
}
