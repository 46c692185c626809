/*
 * Wraps one int font size as a value: equals compares only that int, hashCode returns it
 * unchanged, and toString passes it with the "DynamicSettings(fontSize=" and ")" strings to W_2.n.
 */
package app.lesson.state;

import androidx.datastore.preferences.protobuf.W_2;

public final class DynamicSettings {
   public final int fontSize;

   public DynamicSettings(int fontSize) {
      this.fontSize = fontSize;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal;
      if (this != other) {
         if (other instanceof DynamicSettings) {
            if (this.fontSize != ((DynamicSettings)other).fontSize) {
               equal = false;
            } else {
               equal = true;
            }
         } else {
            equal = false;
         }
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      // Returning fontSize itself keeps equal objects hashing equally, and different sizes never
      // collide.
      return this.fontSize;
   }

   @Override
   public String toString() {
      return W_2.n(this.fontSize, "DynamicSettings(fontSize=", ")");
   }
}
