/*
 * Holds the encoder tables and null policy for JSON output. objectEncoders map a class to an
 * encoder that writes an object's fields, and valueEncoders map it to one that writes a bare
 * value. String, Boolean and Date start as value encoders, and nulls are kept by default.
 */
package json.encode;

import encoding.Encoder;
import config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {
    public static final EntryEncoder defaultEncoder = new EntryEncoder(0);
    public static final PrimitiveEncoder stringEncoder = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder booleanEncoder = new PrimitiveEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final EntryEncoder defaultEncoderField;
    public boolean ignoreNulls;


    /**
     * Registering removes any value encoder for the class, so registering Date here replaces the
     * built-in DateEncoder; returns this for chaining.
     */
    public final EncoderConfig registerEncoder(Class cls, Encoder encoder) {
        objectEncoders.put(cls, encoder);
        valueEncoders.remove(cls);
        return this;
    }


    public EncoderRegistry() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.defaultEncoderField = defaultEncoder;
        this.ignoreNulls = false;
        valueEncoders.put(String.class, stringEncoder);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, booleanEncoder);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, dateEncoder);
        objectEncoders.remove(Date.class);
    }


}
