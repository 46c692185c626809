/*
 * Stateless composable body that plays the get_gem_12 Lottie animation inside a modifier chain
 * built from Modifier.Companion with 1.0F arguments, unless the composer lets it skip the group.
 * One shared INSTANCE serves every caller, and LoadingContentHolder wraps it once.
 */
package app.board;

import com.melritia.shiva.R;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui6.LottieComposeHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public final class LoadingContent implements Function2 {
   public static final LoadingContent INSTANCE = new LoadingContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ComposerImpl composerImpl;
      // Nothing changed and the composer may skip this group
      if ((((Number) changedArg).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Only the raw resource, the modifier and the composer vary here; the other arguments are
         // fixed constants on every call.
         LottieComposeHelpers.LottieAnimation(
            R.raw.get_gem_12,
            androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0F),
               1.0F, false),
            0,
            null,
            null,
            false,
            null,
            null,
            composer,
            48,
            252
         );
      }
      return Unit.INSTANCE;
   }
}
