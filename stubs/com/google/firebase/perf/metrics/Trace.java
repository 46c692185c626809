package com.google.firebase.perf.metrics;

import android.os.Parcel;
import com.google.firebase.perf.util.Timer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Firebase Performance's Trace (not served here): only the parcel constructor ParcelCreator calls; it reads the name. */
public class Trace {
    private final String name;
    /** What the trace's metric (app.adapters.StateWrapper.toProto) reads: its start and end, counters, subtraces, sessions, attributes. */
    public Timer startTime;
    public Timer endTime;
    public final Map<String, Counter> counters = new ConcurrentHashMap<>();
    public final List<Trace> subtraces = new ArrayList<>();
    public final List<Object> sessions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(Parcel parcel, boolean isDataOnly) {
        this.name = parcel.readString();
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
