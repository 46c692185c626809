package app.identity;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Utility to generate a random identifier.
 */
public final class IdGenerator {

    /**
     * Keeps the low four bits of the first byte; the high four are overwritten by versionBits
     * (0111).
     */
    public static final byte versionMask = Byte.parseByte("00001111", 2);
    public static final byte versionBits = Byte.parseByte("01110000", 2);

    /**
     * @return a URL-safe Base64 id with length: 22, built from a random UUID
     */
    static public String generateId() {
        UUID uuid = UUID.randomUUID();
        // 16 UUID bytes plus one spare byte. Unpadded Base64 of 17 bytes is 23 chars, cut to 22 so
        // ids always have one length.
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = bb.array();

        // Keep the original first byte in the spare last byte
        bytes[16] = bytes[0];

        // Replace the high bits of the first byte with a fixed prefix
        bytes[0] = (byte) ((bytes[0] & versionMask) | versionBits);

        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String id = new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);

        return id;
    }

}
