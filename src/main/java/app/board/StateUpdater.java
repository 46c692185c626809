/*
 * Suspend lambda that writes one incoming value into one field of the view model's mutableUiState,
 * with kind choosing the field: 0 takes a ThemeOption, 1 a list of tab updates, 2 a
 * CurrentPageState and any other value a GemExchangeState. invoke calls create to get a fresh
 * instance that holds the value in result, then runs invokeSuspend on it at once with Unit.
 * invokeSuspend never suspends. Every branch returns Unit after a compare-and-set loop that copies
 * the current ExchangeGemUiState with the new value.
 */
package app.board;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.coroutines3.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.course.ThemeOption;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.compose4.ContentUiKt;

import app.ui7.CurrentPageState;

import gemexchange.GemExchangeState;

import java.util.List;

public final class StateUpdater extends SuspendLambda implements Function2 {
   /**
    * Holds the value given to create, not the resumed value; invokeSuspend reads it back with the
    * cast its kind expects.
    */
   public Object result;
   public final int kind;
   public final GameViewModel viewModel;

   public StateUpdater(GameViewModel viewModel, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object result, Continuation continuation) {
      // Each copy keeps the view model and the kind, so one instance can serve many values; kinds
      // above 2 all become 3.
      switch (this.kind) {
      case 0: {
         StateUpdater updater = new StateUpdater(this.viewModel, continuation, 0);
         updater.result = result;
         return updater;
      }
      case 1: {
         StateUpdater updater = new StateUpdater(this.viewModel, continuation, 1);
         updater.result = result;
         return updater;
      }
      case 2: {
         StateUpdater updater = new StateUpdater(this.viewModel, continuation, 2);
         updater.result = result;
         return updater;
      }
      default: {
         StateUpdater updater = new StateUpdater(this.viewModel, continuation, 3);
         updater.result = result;
         return updater;
      }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (this.kind) {
      case 0: {
         ThemeOption theme = (ThemeOption) value;
         StateUpdater updater = (StateUpdater) this.create(theme, (Continuation) continuation);
         Unit unit = Unit.INSTANCE;
         // Runs the update synchronously; the result of invokeSuspend is dropped and Unit is
         // returned.
         updater.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         List tabUpdates = (List) value;
         StateUpdater updater = (StateUpdater) this.create(tabUpdates, (Continuation) continuation);
         Unit unit = Unit.INSTANCE;
         updater.invokeSuspend(unit);
         return unit;
      }
      case 2: {
         CurrentPageState pageState = (CurrentPageState) value;
         StateUpdater updater = (StateUpdater) this.create(pageState, (Continuation) continuation);
         Unit unit = Unit.INSTANCE;
         updater.invokeSuspend(unit);
         return unit;
      }
      default: {
         GemExchangeState exchangeState = (GemExchangeState) value;
         StateUpdater updater = (StateUpdater) this.create(exchangeState, (Continuation) continuation);
         Unit unit = Unit.INSTANCE;
         updater.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object state) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      GameViewModel viewModel = this.viewModel;
      // Each branch retries the compare-and-set until the UI state is updated
      switch (kind) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // The resumed value goes through throwIfFailure before the stored result is read.
         ContentUiKt.throwIfFailure(state);
         ThemeOption theme = (ThemeOption) this.result;
         MutableStateFlow uiState = viewModel.mutableUiState;
         Object value;
         // If another writer changes uiState between getValue and compareAndSet, the set fails and
         // the copy is rebuilt from the newer value, so that writer's fields are kept. Mask 59 is
         // binary 111011: only bit 4 is clear, matching the slot of the theme argument.
         while (!uiState.compareAndSet(value = uiState.getValue(), ExchangeGemUiState.copy((ExchangeGemUiState) value, false, 0, theme, null, null, null, 59))) {}
         return unit;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ContentUiKt.throwIfFailure(state);
         List tabUpdates = (List) this.result;
         MutableStateFlow uiState = viewModel.mutableUiState;
         Object value;
         // Mask 55 is binary 110111, clearing only bit 8, the slot of tabUpdates.
         while (!uiState.compareAndSet(value = uiState.getValue(), ExchangeGemUiState.copy((ExchangeGemUiState) value, false, 0, null, tabUpdates, null, null, 55))) {}
         return unit;
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ContentUiKt.throwIfFailure(state);
         CurrentPageState pageState = (CurrentPageState) this.result;
         MutableStateFlow uiState = viewModel.mutableUiState;
         Object value;
         // Mask 47 is binary 101111, clearing only bit 16, the slot of pageState.
         while (!uiState.compareAndSet(value = uiState.getValue(), ExchangeGemUiState.copy((ExchangeGemUiState) value, false, 0, null, null, pageState, null, 47))) {}
         return unit;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ContentUiKt.throwIfFailure(state);
         GemExchangeState exchangeState = (GemExchangeState) this.result;
         MutableStateFlow uiState = viewModel.mutableUiState;
         Object value;
         // Mask 31 is binary 011111, clearing only bit 32, the slot of exchangeState.
         while (!uiState.compareAndSet(value = uiState.getValue(), ExchangeGemUiState.copy((ExchangeGemUiState) value, false, 0, null, null, null, exchangeState, 31))) {}
         return unit;
      }
      }
   }
}
