/*
 * Builds two tables that map enum ordinals to switch case numbers: one for SpeechToTextEngine,
 * published in a field, and one for SettingItemType. Each entry is written at a fixed index inside
 * its own try block, so a NoSuchFieldError from reading an enum constant skips only that entry.
 */
package app.screen2;

import settings.SettingItemType;
import com.melritia.shiva.speech.enums.SpeechToTextEngine;

// Ordinal lookup tables for switches over these enums.
public abstract class SpeechEngineMappings {
   /**
    * Index 0 reads case 1 and index 1 reads case 2; any further constant reads 0.
    */
   public static final int[] $SwitchMap$app$settings$SpeechEngine;

   static {
      // SpeechToTextEngine needs at least two constants. Otherwise the write at index 1 throws
      // ArrayIndexOutOfBoundsException, which the catch does not cover, and class initialization
      // fails.
      int[] speechEngineMapping = new int[SpeechToTextEngine.values().length];
      try {
         speechEngineMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // Reading DEFAULT here is the step that can raise NoSuchFieldError and skip the write to
         // index 1.
         SpeechToTextEngine speechEngine = SpeechToTextEngine.DEFAULT;
         speechEngineMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$settings$SpeechEngine = speechEngineMapping;
      // SettingItemType ordinals map out of order. For example, ordinal 5 gives case 8 and ordinal 0
      // gives case 9. Index 11 is written, so at least 12 constants are expected.
      int[] itemStateMapping = new int[SettingItemType.values().length];
      try {
         itemStateMapping[1] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // The entries after the first read FULL_SCREEN, so without that constant only ordinal 1
         // gets a case (1) and every other ordinal reads 0.
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[2] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[3] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[4] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[6] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[7] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[9] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[5] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[0] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[8] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[10] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         SettingItemType itemState = SettingItemType.FULL_SCREEN;
         itemStateMapping[11] = 12;
      } catch (NoSuchFieldError e) {}
   }
}
