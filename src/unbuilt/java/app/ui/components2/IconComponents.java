package app.ui.components2;

import B.q_2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import c0.n_2;
import androidx.compose.runtime.ScopeUpdateScope;
import c0.u_2;

import p0.o_2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;

public abstract class IconComponents {

  // Default modifier for icon sizing
  public static final r_2 defaultModifier =
          androidx.compose.foundation.layout.d_2.k(o_2.a, b0.b_2.a);

  /**
   * Draws an image vector as an icon by turning it into a painter first.
   *
   * @param vector the image vector to draw
   * @param modifierDefault the modifier applied to the icon
   * @param tint the color used to tint the icon
   * @param composer the composer
   * @param performanceChanged the composition flags
   */
  public static final void PainterIcon(androidx.compose.ui.graphics.painter.Painter vector, r_2 modifierDefault, long tint, Composer composer, int performanceChanged) {

    ComposerImpl composerImpl;
    composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-126890956);
    // Change bits sit in pairs: 2/4 for vector, 128/256 for modifier, 1024/2048 for tint; the
    // modifier and tint pairs are kept when the caller already set them.
    int dirtyTwo = (composerImpl.changed(vector) ? 4 : 2) | performanceChanged;
    if ((performanceChanged & 0x180) == 0) {
      dirtyTwo |= composerImpl.changed(modifierDefault) ? 256 : 128;
    }
    if ((performanceChanged & 0xc00) == 0) {
      dirtyTwo |= composerImpl.changed(tint) ? 2048 : 1024;
    }
    // 0x493 covers bit 0 plus the low bit of each slot; 1170 (0x492) means every slot reads
    // unchanged and bit 0 is clear, so the body is skipped when composerImpl.getSkipping() also holds.
    if ((dirtyTwo & 0x493) == 1170 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      composerImpl.startDefaults();
      if ((performanceChanged & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      }
      composerImpl.endDefaults();
      if (u_2.f()) {
        u_2.i("androidx.compose.material3.Icon (Icon.kt:70)");
      }
      // The painter's slot bits are left clear, so VectorIcon compares the painter itself;
      // modifier and tint bits pass through from dirtyTwo.
      VectorIcon(
              C0.b_2.c(vector, composerImpl), modifierDefault, tint, composerImpl,
              dirtyTwo & 0x380 | 0x38 | dirtyTwo & 0x1c00);
      if (u_2.f()) {
        u_2.h();
      }
    }
    t0_2 scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      // The replay gets the original incoming flags, not dirtyTwo; the last argument selects this
      // overload.
      scopeUpdate.d = new IconRecomposeLambda(vector, modifierDefault, tint, performanceChanged, 0);
    }
  }

  /**
   * Draws a painter as an icon, tinted unless the tint is unspecified.
   *
   * @param painter the painter to draw
   * @param modifierDefault the modifier applied to the icon
   * @param tint the color used to tint the icon
   * @param composer the composer
   * @param performanceChanged the composition flags
   */
  public static final void VectorIcon(Painter painter, r_2 modifierDefault, long tint, Composer composer, int performanceChanged) {

    ComposerImpl composerImpl;
    composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-2142239481);
    int dirty;
    // Unlike PainterIcon, the painter is compared only when the caller left its slot empty.
    if ((performanceChanged & 6) == 0) {
      dirty = (composerImpl.changedInstance(painter) ? 4 : 2) | performanceChanged;
    } else {
      dirty = performanceChanged;
    }
    w0.l_2 tintFilter = null;
    if ((performanceChanged & 0x30) == 0) {
      // Slot 0x30 always compares a fixed null argument.
      dirty |= composerImpl.changed(null) ? 32 : 16;
    }
    if ((performanceChanged & 0x180) == 0) {
      dirty |= composerImpl.changed(modifierDefault) ? 256 : 128;
    }
    if ((performanceChanged & 0xc00) == 0) {
      dirty |= composerImpl.changed(tint) ? 2048 : 1024;
    }
    if ((dirty & 0x493) == 1170 && composerImpl.getSkipping()) {
      composerImpl.skipToGroupEnd();
    } else {
      composerImpl.startDefaults();
      if ((performanceChanged & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      }
      composerImpl.endDefaults();
      if (u_2.f()) {
        u_2.i("androidx.compose.material3.Icon (Icon.kt:143)");
      }
      // True when the tint slot reads changed, or when its bits are inconclusive and
      // composerImpl.changed(tint) reports true.
      boolean tintChanged = ((dirty & 0x1c00) ^ 0xc00) > 2048 && composerImpl.changed(tint) || (dirty & 0xc00) == 2048;
      Object rememberedObject = composerImpl.rememberedValue();
      // The filter is rebuilt only on a tint change or when the slot holds n_2.a; otherwise the
      // stored one is reused.
      if (tintChanged || rememberedObject == n_2.a) {
        if (!androidx.compose.ui.graphics.Color.c(tint, androidx.compose.ui.graphics.Color.i)) {
          tintFilter = new w0.l_2(tint, 5);
        }
        // A null filter is stored too, so a tint equal to androidx.compose.ui.graphics.Color.i is not re-checked until tint
        // changes.
        composerImpl.updateRememberedValue(tintFilter);
        rememberedObject = tintFilter;
      }
      w0.t_2 colorFilter = (w0.t_2) rememberedObject;
      composerImpl.startReplaceGroup(-2144891392);
      composerImpl.endReplaceGroup();
      // Painters whose size matches this constant, or is infinite on both axes, get
      // defaultModifier; any finite axis keeps the painter's own size.
      boolean sizeUnspecified = androidx.compose.ui.geometry.Size.a(painter.h(), 9205357640488583168L);
      o_2 companion = o_2.a;
      r_2 sizeModifier;
      if (!sizeUnspecified) {
        long size = painter.h();
        // Only a painter that is infinite in both directions falls back to the default size.
        if (!Float.isInfinite(androidx.compose.ui.geometry.Size.d(size)) || !Float.isInfinite(androidx.compose.ui.geometry.Size.b(size))) {
          sizeModifier = companion;
        } else {
          sizeModifier = defaultModifier;
        }
      } else {
        sizeModifier = defaultModifier;
      }
      q_2.a(
              androidx.compose.ui.draw.a.d(modifierDefault.e(sizeModifier),
                      painter, null, M0.i_2.b,
                      0.0F, colorFilter, 22).e(companion), composerImpl, 0);
      if (u_2.f()) {
        u_2.h();
      }
    }
    t0_2 scopeUpdate = composerImpl.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.d = new IconRecomposeLambda(painter, modifierDefault, tint, performanceChanged, 1);
    }
  }
}
