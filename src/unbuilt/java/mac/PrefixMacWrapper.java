/*
 * Lets callers compute and check MACs without choosing a key. Computing uses the primary entry and
 * puts its output prefix in front of the tag. Verifying splits off a five-byte prefix and tries
 * every key stored under it, then falls back to raw keys over the whole tag. It returns on the
 * first key that accepts and throws only after all have failed. On both paths, legacy-prefixed
 * keys MAC the data with a fixed suffix appended.
 */
package mac;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

import annotation.KeysetAnnotations;

import keysets.KeyedPrimitives;

import logging.EventLogger;

import monitoring.MonitorClient;
import monitoring.MonitorRegistry;
import monitoring.MonitorSupport;

import primitives.MacPrimitive;
import primitives.OutputPrefixes;
import primitives.PrimitiveEntry;

import proto.ApiErrorUpdate;

import app.shiva.chat.UiUtilsKt;

/**
 * Computes and verifies MACs with a set of keyed primitives.
 */
public final class PrefixMacWrapper implements MacPrimitive {
    public final KeyedPrimitives keysetHandle;
    public final EventLogger computeLogger;
    public final EventLogger verifyLogger;

    public PrefixMacWrapper(KeyedPrimitives keysetHandle) {
        this.keysetHandle = keysetHandle;
        // True when the keyset has no annotations; only then is the monitoring lookup below
        // skipped.
        boolean noAnnotations = ((KeysetAnnotations) keysetHandle.annotations).entries.isEmpty();
        EventLogger doNothingLogger = MonitorSupport.DO_NOTHING_LOGGER;
        if (!noAnnotations) {
            MonitorClient mo = (MonitorClient) MonitorRegistry.GLOBAL.clientRef.get();
            // Falls back to the do-nothing client when no global client is registered.
            mo = mo == null ? MonitorRegistry.DO_NOTHING_CLIENT : mo;
            MonitorSupport.keysetInfo(keysetHandle);
            mo.getClass();
        }
        // Both loggers stay no-op, with or without annotations.
        this.computeLogger = doNothingLogger;
        this.verifyLogger = doNothingLogger;
    }

    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        // The first 5 bytes of a tag are the key's output prefix.
        if (tag.length <= 5) {
            verifyLogger.getClass();
            throw new GeneralSecurityException("tag too short");
        }
        byte[] keyOutputPrefix = Arrays.copyOf(tag, 5);
        // A 37-byte tag, for example, gives a 5-byte prefix for the lookup and a 32-byte MAC for
        // the matching keys.
        byte[] cryptoTag = Arrays.copyOfRange(tag, 5, tag.length);
        for (PrimitiveEntry primitive : (List<PrimitiveEntry>) keysetHandle.getByPrefix(keyOutputPrefix)) {
            try {
                // Legacy keys expect the suffix on the message, and computeMac appends it the same
                // way, so tags made there check out here.
                byte[] dataCopy =
                        (primitive.outputPrefixType.equals(ApiErrorUpdate.LEGACY))
                                ? UiUtilsKt.concatBytes(data, MacWrapperSupport.LEGACY_SUFFIX)
                                : data;
                ((MacPrimitive) primitive.primitive).verify(cryptoTag, dataCopy);
                // If there is no exception, the MAC is valid and we can exit here.
                verifyLogger.getClass();
                return;
            } catch (GeneralSecurityException e) {
                // Several keys may share one prefix, so a failure is logged and the loop moves on
                // to the next one.
                MacWrapperSupport.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // Let's try all raw keys.
        for (PrimitiveEntry primitive : (List<PrimitiveEntry>) keysetHandle.getByPrefix(OutputPrefixes.RAW_PREFIX)) {
            try {
                ((MacPrimitive) primitive.primitive).verify(tag, data);
                verifyLogger.getClass();
                return;
            } catch (GeneralSecurityException ignored) {
                // Ignored as we want to continue verification with other keys.
            }
        }
        verifyLogger.getClass();
        // nothing works.
        throw new GeneralSecurityException("invalid MAC");
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        PrimitiveEntry primary = (PrimitiveEntry) keysetHandle.primary;
        byte[] computedTag;
        try {
            byte[] outputPrefix = primary.outputPrefix;
            byte[] dataCopy =
                    (primary.outputPrefixType.equals(ApiErrorUpdate.LEGACY))
                            ? UiUtilsKt.concatBytes(data, MacWrapperSupport.LEGACY_SUFFIX)
                            : data;
            // The tag is the primary's output prefix followed by the MAC; a 5-byte prefix and a
            // 32-byte MAC give a 37-byte tag, the shape verify splits.
            computedTag =
                    UiUtilsKt.concatBytes(outputPrefix == null ? null : Arrays.copyOf(outputPrefix, outputPrefix.length),
                            ((MacPrimitive) primary.primitive).computeMac(dataCopy));
        } catch (GeneralSecurityException e) {
            computeLogger.getClass();
            // Errors from the primary are rethrown as they are; when computing, no other key is
            // tried.
            throw e;
        }
        computeLogger.getClass();
        return computedTag;
    }
}
