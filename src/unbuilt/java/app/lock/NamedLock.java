/*
 * Constructing an instance only finds or creates the ReentrantLock shared in a static map for the
 * name and, when inter_proc_lock is set, a TaskCallback carrying the file name; nothing is
 * acquired here.
 */
package app.lock;

import app.ui.util.TaskCallback;

import clock.ClockProvider;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock shared by every instance created with the same name.
 * Optionally paired with a file lock named name.lck.
 */
public final class NamedLock {
    public final TaskCallback fileLock;
    public final ReentrantLock lock;

    public static final ClockProvider LOCKS_GUARD = new ClockProvider(19);
    /**
     * Entries are never removed, so the map grows by one lock per distinct name.
     */
    public static final LinkedHashMap<String, ReentrantLock> locksByName = new LinkedHashMap<>();

    public NamedLock(String name, boolean inter_proc_lock) {
        ReentrantLock local_lock;
        // Lookup and insert happen under one guard, so two threads passing the same new name still
        // end up sharing one lock.
        synchronized (LOCKS_GUARD) {
            local_lock = locksByName.get(name);
            if (local_lock == null) {
                locksByName.put(name, local_lock = new ReentrantLock());
            }
        }
        this.lock = local_lock;

        if (inter_proc_lock) {
            TaskCallback fileLock = new TaskCallback();
            fileLock.fileName = name.concat(".lck");
            this.fileLock = fileLock;
        } else {
            this.fileLock = null;
        }
    }

}
