/*
 * Stores a Leitner record as UTF-8 JSON for a k2.C_2 store. It offers a shared default record, a
 * decoder that falls back to defaults on malformed JSON, and a writer that runs as a suspending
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
import com.melritia.shiva.model.datastore.Leitner;
import m2.k_2;
import pc.Charsets;

import java.io.InputStream;
import java.io.OutputStream;

public final class LeitnerSerializer2 implements k2.C_2 {
  public static final LeitnerSerializer2 INSTANCE = new LeitnerSerializer2();

  public static final Leitner defaultInstance = new Leitner(null, 1, null);

  @Override
  public final Object a() {
    return defaultInstance;
  }

  @Override
  public final Object c(InputStream input) {
    try {
      Json jsonFormat = Json.d;
      KSerializer serializer = Leitner.Companion.serializer();
      byte[] bytes = LottieComposeHelpers.readAllBytes(input);
      Object obj = jsonFormat.decodeFromString(serializer, new String(bytes, Charsets.UTF_8));
      return obj;
    } catch (SerializationException err) {
      err.printStackTrace();
      return new Leitner(null, 1, null);
    }
  }

  @Override
  public final Object b(Object value, OutputStream outputStream, k_2 continuation) {
    Leitner leitner = (Leitner) value;
    // Writes on the IO dispatcher.
    Object result =
        sc.A_2.I(
            zc.d_2.c,
            new ActionCoroutine(outputStream, leitner, null, 5),
            continuation);
    // The suspension marker is passed up unchanged so the caller can resume later; a finished
    // write is reported as Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
    return Unit.INSTANCE;
  }
}
