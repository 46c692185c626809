/*
 * Serializes values to JSON through android.util.JsonWriter and serves as both context types, so
 * registered encoders write fields or bare values back into the same writer. encodeValue picks a
 * form by runtime type: null, numbers, arrays, collections and maps are handled directly, then
 * exact-class object encoders, exact-class value encoders, enums, and last the default encoder.
 * encodeField writes a field name and recurses into encodeValue, applying ignoreNulls. Encoders
 * that call add re-enter the same path, so nested objects are written depth first.
 */
package json.encode;

import encoding.EncodingException;
import encoding.Encoder;
import encoding.FieldDescriptor;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Used to write out data using a JsonWriter.
 */
public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final boolean open;
    public final JsonWriter writer;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder defaultEncoder;
    public final boolean ignoreNulls;

    public JsonValueWriter(Writer out, HashMap objEnc, HashMap valEnc, EntryEncoder dflEncField, boolean ignNulls) {
        this.open = true;
        this.writer = new JsonWriter(out);
        this.objectEncoders = objEnc;
        this.valueEncoders = valEnc;
        this.defaultEncoder=dflEncField;
        this.ignoreNulls=ignNulls;
    }

    /**
     * Writes the name and then the value, so it is valid only while a JSON object is open;
     * JsonWriter rejects a name anywhere else.
     */
    @Override
    public final ObjectEncoderContext addBoolean(FieldDescriptor fd, boolean value) throws IOException {
        String name = fd.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addInt(FieldDescriptor fd, int value) throws IOException {
        String name = fd.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fd, long value) throws IOException {
        String name = fd.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext addDouble(FieldDescriptor fd, double value) throws IOException {
        String name = fd.name;
        checkOpen();
        JsonWriter writer = this.writer;
        writer.name(name);
        checkOpen();
        writer.value(value);
        return this;
    }

    /**
     * Writes a bare value with no name; value encoders rely on encodeField having written the
     * field name already, or on being inside an array.
     */
    @Override
    public final ValueEncoderContext addString(String str) throws IOException {
        checkOpen();
        writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }


    /**
     * Either encodes the field and its value to the underlying JsonWriter, or skips it if its value
     * is null and null values are ignored.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor fd, Object obj2) throws IOException {
        encodeField(obj2, fd.name);
        return this;
    }

    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        // A null reached here directly, for example as an array or collection element, is always
        // written as null; ignoreNulls applies only to named fields.
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                checkOpen();
                // Byte arrays become one Base64 string, not a JSON array; flag 2 is
                // Base64.NO_WRAP, so {1, 2} is written as "AQI=" with no line break.
                jsonWriter.value(Base64.encodeToString(bArr, 2));
                return this;
            }
            jsonWriter.beginArray();
            int i = 0;
            if (obj instanceof int[]) {
                int[] iArr = (int[]) obj;
                int length = iArr.length;
                while (i < length) {
                    jsonWriter.value((long) iArr[i]);
                    i++;
                }
            } else if (obj instanceof long[]) {
                long[] jArr = (long[]) obj;
                int length2 = jArr.length;
                while (i < length2) {
                    long j = jArr[i];
                    checkOpen();
                    jsonWriter.value(j);
                    i++;
                }
            } else if (obj instanceof double[]) {
                double[] dArr = (double[]) obj;
                int length3 = dArr.length;
                while (i < length3) {
                    jsonWriter.value(dArr[i]);
                    i++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] zArr = (boolean[]) obj;
                int length4 = zArr.length;
                while (i < length4) {
                    jsonWriter.value(zArr[i]);
                    i++;
                }
            } else if (obj instanceof Number[]) {
                Number[] numberArr = (Number[]) obj;
                int length5 = numberArr.length;
                while (i < length5) {
                    encodeValue(numberArr[i]);
                    i++;
                }
            } else {
                // Any other array, nested ones included, is read as Object[] and each element
                // recurses, so a 2x2 matrix becomes [[a,b],[c,d]].
                Object[] objArr = (Object[]) obj;
                int length6 = objArr.length;
                while (i < length6) {
                    encodeValue(objArr[i]);
                    i++;
                }
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            // Elements are written in the collection's iteration order.
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                encodeValue(it.next());
            }
            jsonWriter.endArray();
            return this;
        } else if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            // Each entry goes through encodeField, so ignoreNulls can drop entries whose value is
            // null; a non-String key fails the cast and is reported as an EncodingException.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        } else {
            // Lookup uses the exact runtime class, so a subclass of a registered type is not
            // matched; for the same class, an object encoder wins over a value encoder.
            Encoder objEnc = (Encoder) objectEncoders.get(obj.getClass());
            if (objEnc != null) {
                jsonWriter.beginObject();
                // The encoder fills the braces by calling add and the other field methods on this
                // writer.
                objEnc.encode(obj, this);
                jsonWriter.endObject();
                return this;
            } else {
                ValueEncoder valEnc = (ValueEncoder) valueEncoders.get(obj.getClass());
                if (valEnc != null) {
                    valEnc.encode(obj, this);
                    return this;
                }
                // An enum with no registered encoder is written as its ProtoEnum number if it
                // implements ProtoEnum, otherwise as its constant name.
                if (obj instanceof Enum) {
                    if (obj instanceof ProtoEnum) {
                        int number = ((ProtoEnum) obj).getNumber();
                        checkOpen();
                        jsonWriter.value(number);
                        return this;
                    }
                    String name = ((Enum) obj).name();
                    checkOpen();
                    jsonWriter.value(name);
                    return this;
                }
                jsonWriter.beginObject();
                // When this is the kind-0 EntryEncoder that EncoderRegistry holds, encoding throws
                // an EncodingException naming the class.
                defaultEncoder.encode(obj, this);
                jsonWriter.endObject();
                return this;
            }
        }

    }

    /**
     * With ignoreNulls true and a null value nothing is written, not even the name; with it false
     * the result is "name": null. A non-null value is written as the name followed by encodeValue
     * in both cases.
     */
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        boolean z = this.ignoreNulls;
        JsonWriter jsonWriter = this.writer;
        if (z) {
            if (obj == null) {
                return this;
            }
            checkOpen();
            jsonWriter.name(str);
            encodeValue(obj);
            return this;
        }
        checkOpen();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        encodeValue(obj);
        return this;
    }

    public final void checkOpen() {
        if (this.open) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }

}
