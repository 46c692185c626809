/*
 * Composable bodies for two pick-one dialogs, chosen by kind and sharing a MutableState and a
 * callback. Kind 1 shows a dismissable dialog whose content is a kind 0 instance, one button per
 * PronunceDifficulty. Any kind above 2 shows a dialog whose content is a kind 2 instance, one
 * button per SpeechToTextEngine. The state's Boolean value sets dialog visibility, and the same
 * state goes into each button's LambdaDispatcher and the dialog's dismiss action. Click and
 * dismiss actions are remembered in the composition, so they are kept across recompositions.
 */
package app.screen2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.EdgeInsets;
import app.ui.compose.ItemLabelContent;

import app.ui.actions.LambdaDispatcher;

import app.ui4.Buttons;

import app.ui6.ComposeUtils;

import app.game.screen.StateSetterFunction;

import app.lesson.state.Dimensions;
import app.lesson.state.DimensionPresets;

import app.fonts.LayoutComposables;
import app.fonts.SizeClass;

import com.melritia.shiva.speech.enums.PronunceDifficulty;
import com.melritia.shiva.speech.enums.SpeechToTextEngine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;

public final class BoardContent implements Function2 {
   /**
    * Kinds 0 and 2 draw button lists; 1 and any other value draw dialogs around those lists.
    */
   public final int kind;
   /**
    * Must hold a Boolean, because kind 1 and the default branch unbox it; a null value throws
    * NullPointerException.
    */
   public final MutableState state;
   public final Function1 callback;

   public BoardContent(MutableState state, Function1 callback, int kind) {
      this.kind = kind;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      // Sentinel that rememberedValue returns when nothing has been stored yet; it is compared by
      // reference below.
      Object empty = Composer.Companion.getEmpty();
      MutableState state = this.state;
      switch (kind) {
      case 0: {
         Composer composer = (Composer) composerArg;
         // Nothing changed and the composer may skip this group
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         // Each pass of the loop opens and closes its own groups, so every difficulty gets
         // separate remembered slots in the order of getEntries.
         for (PronunceDifficulty difficulty : PronunceDifficulty.getEntries()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-1723223274);
            Dimensions dimensions = (Dimensions) composerImpl.consume(LayoutComposables.textDimensionsLocal);
            // When no text dimensions are provided, standardDimensions supplies generalPaddingLow.
            if (dimensions == null) {
               SizeClass sizeClass = SizeClass.SMALL;
               dimensions = DimensionPresets.standardDimensions;
            }

            composerImpl.endReplaceableGroup();
            float padding = dimensions.generalPaddingLow;
            // The same padding goes on all four sides of each button.
            EdgeInsets insets = new EdgeInsets(padding, padding, padding, padding);
            composerImpl.startReplaceableGroup(-535795888);
            // The | operator runs both changed calls even when the first is true, so each records
            // its argument on every pass.
            boolean changed = composerImpl.changed(callback) | composerImpl.changed(difficulty);
            Object onClick = composerImpl.rememberedValue();
            // A new dispatcher is built on first composition, when the slot holds the sentinel, or
            // when callback or difficulty changed; otherwise the stored one is reused.
            if (changed || onClick == empty) {
               onClick = new LambdaDispatcher(callback, difficulty, state, 19);
               composerImpl.updateRememberedValue(onClick);
            }

            Function0 action = (Function0) onClick;
            composerImpl.endReplaceableGroup();
            // The label is a remembered composable lambda around ItemLabelContent for this
            // difficulty, under a fixed key.
            Buttons.button(action, null, false, insets, ComposableLambdaKt.rememberComposableLambda(-1051572991, true, new ItemLabelContent(difficulty, 15), composerImpl, 0), composerImpl, 196608, 22);
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         // Reads the state on every recomposition, so a change to it redraws the dialog with the
         // new visibility.
         boolean visible = (Boolean) state.getValue();
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startReplaceableGroup(1185399765);
         Object onDismiss = composerImpl.rememberedValue();
         // Built once and then kept: only the empty sentinel triggers creation, and no changed
         // check runs, since it captures only state.
         if (onDismiss == empty) {
            onDismiss = new StateSetterFunction(state, 10);
            composerImpl.updateRememberedValue(onDismiss);
         }

         Function0 dismiss = (Function0) onDismiss;
         composerImpl.endReplaceableGroup();
         // The dialog content is a new kind 0 instance built with the second constructor, carrying
         // the same callback and state.
         ComposeUtils.showDismissableDialog(visible, dismiss, ComposableLambdaKt.rememberComposableLambda(679937768, true, new BoardContent(callback, state, 0), composerImpl, 0), composerImpl, 432);
         return unit;
      }
      case 2: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         for (SpeechToTextEngine speechEngine : SpeechToTextEngine.getEntries()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-1723223274);
            Dimensions dimensions = (Dimensions) composerImpl.consume(LayoutComposables.textDimensionsLocal);
            if (dimensions == null) {
               SizeClass sizeClass = SizeClass.SMALL;
               dimensions = DimensionPresets.standardDimensions;
            }

            composerImpl.endReplaceableGroup();
            float padding = dimensions.generalPaddingLow;
            EdgeInsets insets = new EdgeInsets(padding, padding, padding, padding);
            composerImpl.startReplaceableGroup(215856776);
            // As with difficulties, both changed calls always run, so each keeps its own slot in
            // step.
            boolean changed = composerImpl.changed(callback) | composerImpl.changed(speechEngine);
            Object onClick = composerImpl.rememberedValue();
            if (changed || onClick == empty) {
               // This list passes 20 to LambdaDispatcher and 16 to ItemLabelContent, where the
               // difficulty list passes 19 and 15.
               onClick = new LambdaDispatcher(callback, speechEngine, state, 20);
               composerImpl.updateRememberedValue(onClick);
            }

            Function0 action = (Function0) onClick;
            composerImpl.endReplaceableGroup();
            Buttons.button(action, null, false, insets, ComposableLambdaKt.rememberComposableLambda(1585847450, true, new ItemLabelContent(speechEngine, 16), composerImpl, 0), composerImpl, 196608, 22);
         }

         return unit;
      }
      default: {
         Composer composer = (Composer) composerArg;
         if ((((Number) changedArg).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return unit;
            }
         }

         boolean visible = (Boolean) state.getValue();
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.startReplaceableGroup(1221822727);
         Object onDismiss = composerImpl.rememberedValue();
         if (onDismiss == empty) {
            // Same dismiss pattern as kind 1, with 12 passed to StateSetterFunction instead of 10.
            onDismiss = new StateSetterFunction(state, 12);
            composerImpl.updateRememberedValue(onDismiss);
         }

         Function0 dismiss = (Function0) onDismiss;
         composerImpl.endReplaceableGroup();
         // The dialog content is a kind 2 instance, the speech engine button list.
         ComposeUtils.showDismissableDialog(visible, dismiss, ComposableLambdaKt.rememberComposableLambda(-44406168, true, new BoardContent(callback, state, 2), composerImpl, 0), composerImpl, 432);
         return unit;
      }
      }
   }

   /**
    * Sets the same fields as the first constructor, which takes its parameters in the opposite
    * order; the kind 0 and kind 2 instances built in invoke use this one.
    */
   public BoardContent(Function1 callback, MutableState state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.state = state;
   }
}
