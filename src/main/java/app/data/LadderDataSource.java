/*
 * Room DAO contract over LadderAndSnake rows: an observed list plus a suspend insert and a suspend
 * reset, declared as Java suspend signatures that take a Continuation and return Object.
 */
package app.data;

import app.course.LadderAndSnake;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The LadderAndSnake DAO; LadderDao implements it. */
public interface LadderDataSource {
    kotlinx.coroutines.flow.Flow<List<LadderAndSnake>> ladderFlow();

    Object insertLadderAnswer(LadderAndSnake answer, Continuation<? super Unit> continuation);

    Object resetLadder(Continuation<? super Unit> continuation);
}
