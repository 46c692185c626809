/*
 * One suspend lambda class carries two bodies chosen by caseIndex, and both react to the current
 * levelState. Body 0 starts a RefreshLevel for viewModel whenever a level state is present. Body
 * 1, at LAST_LEVEL, rewrites the LevelUpVisibility held in viewModel.levelFlow with a
 * compare-and-set loop. invoke builds a fresh instance through create and runs its body once,
 * directly, returning Unit.
 */
package app.course2;

import kotlin.Unit;

import androidx.lifecycle.S_2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.melritia.shiva.gameManager.snakesAndLadder.enums.LadderGameState;

import kotlin.coroutines.Continuation;

import app.coroutines3.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LevelUpCollector extends SuspendLambda implements Function2 {
  public final int caseIndex;
  /**
   * Supplies levelFlow to body 1 and is handed to RefreshLevel and S_2.g in body 0.
   */
  public final MediaDownloader viewModel;
  /**
   * Read by both bodies: body 0 checks it for null, and body 1 compares it with
   * LadderGameState.LAST_LEVEL.
   */
  public final MutableState levelState;

  /**
   * caseIndex selects which of the two bodies runs.
   */
  public LevelUpCollector(MediaDownloader viewModel, MutableState levelState, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.viewModel = viewModel;
    this.levelState = levelState;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The value argument is ignored. Any caseIndex other than 0 produces a copy with caseIndex 1.
    switch( this.caseIndex) {
      case 0:
        return new LevelUpCollector(this.viewModel, this.levelState, continuation,0);
      default:
        return new LevelUpCollector(this.viewModel, this.levelState, continuation,1);
    }
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    switch( this.caseIndex) {
      case 0:
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        Continuation c_1 = (Continuation) o2;
        // Each call works on a new instance bound to the given completion, so this object is never
        // run itself.
        LevelUpCollector levelUpCollector = (LevelUpCollector) create(coroutineScope, c_1);
        Unit levelUpCollectorTemp = Unit.INSTANCE;
        // invokeSuspend's return value is dropped, because both bodies return Unit anyway.
        levelUpCollector.invokeSuspend(levelUpCollectorTemp);
        return levelUpCollectorTemp;
      default:
        coroutineScope = (CoroutineScope) o1;
        c_1 = (Continuation) o2;
        levelUpCollector = (LevelUpCollector) create(coroutineScope, c_1);
        levelUpCollectorTemp = Unit.INSTANCE;
        levelUpCollector.invokeSuspend(levelUpCollectorTemp);
        return levelUpCollectorTemp;

    }
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Unit unitTemp = Unit.INSTANCE;

    switch( this.caseIndex) {
      case 0:
        ed.k_2.V(o);
        // Any non-null level state triggers the refresh, whatever its value.
        if (levelState.getValue() != null) {
          sc.A_2.x(S_2.g(viewModel), null, null, new RefreshLevel(viewModel, null, 3), 3);
        }
        return unitTemp;

      default:
        ed.k_2.V(o);
        if (levelState.getValue() == LadderGameState.LAST_LEVEL) {
          // Mask 54 is binary 0110110: bits 1, 8 and 64 are clear, so showLevel and showButtons
          // become true and playSfx becomes false, while the other four flags are copied.
          // compareAndSet compares with equals, so the loop retries only if another writer changed
          // the value in between.
          MutableStateFlow levelFlow = viewModel.levelFlow;
          Object value;
          // Retry until the flow value is swapped atomically.
          while (!levelFlow.compareAndSet(value = levelFlow.getValue(), LevelUpVisibility.copy((LevelUpVisibility) value, 54))) {}
        }
        return unitTemp;

    }
  }
}
