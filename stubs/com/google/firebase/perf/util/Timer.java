package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's Timer (not served here): the wall-clock and monotonic start times ParcelCreator reads. */
public class Timer {
    private final long wallClockMicros;
    private final long highResTime;

    public Timer(long wallClockMicros, long highResTime) {
        this.wallClockMicros = wallClockMicros;
        this.highResTime = highResTime;
    }

    /** The start as wall-clock microseconds. */
    public long getMicros() {
        return wallClockMicros;
    }

    /** Microseconds from this time to [end], by the monotonic clock. */
    public long getDurationMicros(Timer end) {
        return end.highResTime - highResTime;
    }
}
