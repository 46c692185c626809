/*
 * Picks its behavior by kind at encode time. EncoderRegistry keeps a kind-0 instance as the
 * fallback for classes that have no registered encoder.
 */
package json.encode;

import encoding.EncodingException;
import encoding.Encoder;
import encoding.ObjectEncoderContext;
import proto.MapEntryFields;

import java.io.IOException;
import java.util.Map;

/**
 * Implementation of {@link Encoder} for {@link Map.Entry}s. Kinds other than 1 report that no
 * encoder was found for the type.
 */
public final class EntryEncoder implements Encoder {

  public final int kind;

  public EntryEncoder(int i) {
    this.kind = i;
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    switch (kind) {
      case 0:
        throw new EncodingException(
            "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      case 1:
        // Kind 1 expects a Map.Entry and an ObjectEncoderContext and adds the key field, then the
        // value field; the context decides how each value is encoded and whether nulls are kept.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(MapEntryFields.key, entry.getKey());
        objectEncoderContext.add(MapEntryFields.value, entry.getValue());
        return;
      default:
        throw new EncodingException(
            "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
