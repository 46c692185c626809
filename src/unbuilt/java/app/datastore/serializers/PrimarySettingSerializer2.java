/*
 * Stores a PrimarySetting record as UTF-8 JSON for a k2.C_2 store. It offers a shared default
 * record, a decoder that recovers from malformed JSON, and a writer that runs as a suspending
 * coroutine.
 */
package app.datastore.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.actions.ActionCoroutine;
import app.ui6.LottieComposeHelpers;
import com.melritia.shiva.model.datastore.PrimarySetting;
import m2.k_2;
import pc.Charsets;

import java.io.InputStream;
import java.io.OutputStream;

public final class PrimarySettingSerializer2 implements k2.C_2 {
  public static final PrimarySettingSerializer2 INSTANCE = new PrimarySettingSerializer2();

  /**
   * The fallback in c repeats this same argument list. A change to PrimarySetting's constructor
   * must be made in both places to keep the two defaults equal.
   */
  public static final PrimarySetting defaultInstance =
      new PrimarySetting(
          null,
          false,
          false,
          null,
          0L,
          null,
          null,
          null,
          0,
          null,
          false,
          false,
          0,
          false,
          false,
          false,
          false,
          false,
          false,
          0L,
          false,
          null,
          false,
          false,
          0,
          0L,
          0L,
          0L,
          0L,
          0L,
          false,
          0L,
          false,
          false,
          false,
          0L,
          null,
          0,
          0,
          0L,
          false,
          null,
          null,
          false,
          false,
          false,
          false,
          0L,
          false,
          false,
          false,
          -1,
          524287,
          null);

  @Override
  public final Object a() {
    // Every call returns this one shared object rather than a new record.
    return defaultInstance;
  }

  @Override
  public final Object c(InputStream input) {
    try {
      Json jsonFormat = Json.d;
      KSerializer serializer = PrimarySetting.Companion.serializer();
      // All bytes are read into memory first, then the text is parsed with the PrimarySetting
      // serializer into a full record.
      byte[] bytes = LottieComposeHelpers.readAllBytes(input);
      Object obj = jsonFormat.decodeFromString(serializer, new String(bytes, Charsets.UTF_8));
      return obj;
    } catch (SerializationException err) {
      err.printStackTrace();
      return new PrimarySetting(
          null,
          false,
          false,
          null,
          0L,
          null,
          null,
          null,
          0,
          null,
          false,
          false,
          0,
          false,
          false,
          false,
          false,
          false,
          false,
          0L,
          false,
          null,
          false,
          false,
          0,
          0L,
          0L,
          0L,
          0L,
          0L,
          false,
          0L,
          false,
          false,
          false,
          0L,
          null,
          0,
          0,
          0L,
          false,
          null,
          null,
          false,
          false,
          false,
          false,
          0L,
          false,
          false,
          false,
          -1,
          524287,
          null);
    }
  }

  @Override
  public final Object b(Object value, OutputStream outputStream, k_2 continuation) {
    // The cast expects the store to pass only PrimarySetting values. The record, the stream and 6
    // go into ActionCoroutine, where the Leitner serializer passes 5.
    PrimarySetting primarySetting = (PrimarySetting) value;
    // Writes on the IO dispatcher.
    Object result =
        sc.A_2.I(
            zc.d_2.c,
            new ActionCoroutine(outputStream, primarySetting, null, 6),
            continuation);
    // A suspension marker is returned as is; otherwise the write has finished and Unit is
    // returned.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit.INSTANCE;
  }
}
