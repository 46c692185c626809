/*
 * View model that turns stored settings into a list of setting rows for the UI. Primary settings
 * data passes through SwitchedFlow into downloadState, which starts at
 * VoskEngineState.NOT_DOWNLOADED. gameState combines system settings, downloadState and the
 * mutable stateFlow through ContentBuilderLambda and starts as an empty list. Both state flows
 * live in the view model scope, and gameState runs on the IO dispatcher. newSettingItem builds one
 * SettingItem, filling in defaults chosen by a bit mask.
 */
package app.screen2;

import app.ui.common.EmptyList;

import app.content2.ContentBuilderLambda;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;
import java.util.List;

import app.shiva.core.CommonUtilsKt;

import app.storage.DataStores;

import kotlinx.coroutines.flow.Flow;
import app.flow2.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.flow2.SharingStarted;

import app.game.screen.SwitchedFlow;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.melritia.shiva.speech.enums.PronunceDifficulty;
import com.melritia.shiva.speech.enums.SpeechToTextEngine;
import com.melritia.shiva.speech.enums.VoskEngineState;


import app.lesson.state.SettingItem;

import settings.SettingItemType;

public final class GameViewModel extends ViewModel {
   public final StateFlow downloadState;
   /**
    * A weak reference leaves the Context collectable while this view model lives.
    */
   public final WeakReference<Context> contextRef;
   public final MutableStateFlow stateFlow;
   public final StateFlow gameState;
   public Job refreshJob;

   public GameViewModel(Context context) {
      List charSet = CommonUtilsKt.charSetA;
      this.contextRef = new WeakReference<>(context);
      // Starts at null and is the third input combined into gameState, so each write to it
      // produces a new row list.
      this.stateFlow = FlowUtils.mutableStateFlow(null);
      Flow data = DataStores.getPrimarySetting(context).getData();
      this.downloadState = FlowUtils.stateIn(
         new SwitchedFlow(data, 3), ViewModelKt.getViewModelScope(this), SharingStarted.of(3), VoskEngineState.NOT_DOWNLOADED
      );
      // downloadState and stateFlow must be assigned before this line, because combine reads both
      // fields here.
      Flow combined = FlowUtils.combine(
         DataStores.getSystemSetting2(context).getData(), this.downloadState, this.stateFlow, new ContentBuilderLambda(this, null, 2)
      );
      this.gameState = FlowUtils.stateIn(
         combined, CoroutineScopeKt.plus(ViewModelKt.getViewModelScope(this), Dispatchers.getIO()), SharingStarted.of(3), EmptyList.INSTANCE
      );
   }

   /** The settings rows under the name SettingsDialog reads. */
   public final kotlinx.coroutines.flow.StateFlow getUiState() {
      return gameState;
   }

   // Applies the defaults selected by the bits of mask.
   public static SettingItem newSettingItem(
      GameViewModel viewModel,
      int id,
      boolean enabled,
      int level,
      SpeechToTextEngine speechEngine,
      PronunceDifficulty difficulty,
      SettingItemType itemState,
      boolean selected,
      int position,
      int mask
   ) {
      boolean enabledValue;
      // Bits 2 to 128 each swap one argument for a default. Mask 6 sets enabled to true and level
      // to 3 and keeps the rest; mask 0 keeps every argument.
      if ((mask & 2) != 0) {
         enabledValue = true;
      } else {
         enabledValue = enabled;
      }

      if ((mask & 4) != 0) {
         level = 3;
      }

      SpeechToTextEngine speechEngineValue;
      if ((mask & 8) != 0) {
         speechEngineValue = SpeechToTextEngine.DEFAULT;
      } else {
         speechEngineValue = speechEngine;
      }

      PronunceDifficulty difficultyValue;
      if ((mask & 16) != 0) {
         difficultyValue = PronunceDifficulty.MODERATE;
      } else {
         difficultyValue = difficulty;
      }

      SettingItemType itemStateValue;
      // Bit 32 makes the row a TITLE item.
      if ((mask & 32) != 0) {
         itemStateValue = SettingItemType.TITLE;
      } else {
         itemStateValue = itemState;
      }

      if ((mask & 64) != 0) {
         selected = false;
      }

      // Bit 128 turns position into -1, whatever value was passed.
      if ((mask & 128) != 0) {
         position = -1;
      }

      viewModel.getClass();
      // The SettingItem constructor takes position after the (empty) key, ahead of enabled.
      return new SettingItem(id, "", position, enabledValue, selected, level, speechEngineValue, difficultyValue, itemStateValue);
   }
}
