/*
 * Writes its input as a bare JSON value: kind 0 casts it to String and calls addString, and any
 * other kind unboxes a Boolean and calls addBoolean. EncoderRegistry uses kind 0 for String and
 * kind 1 for Boolean.
 */
package json.encode;

import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;

/** Implementation of {@link ValueEncoder} for Strings and Booleans. */
public final class PrimitiveEncoder implements ValueEncoder {

  public final int kind;

  public PrimitiveEncoder(int i) {
    this.kind = i;
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    switch (kind) {
      case 0:
        String str = (String) obj;
        ((ValueEncoderContext) obj2).addString(str);
        return;
      default:
        ((ValueEncoderContext) obj2).addBoolean(((Boolean) obj).booleanValue());
        return;
    }
  }
}
