package app.threading;

import app.concurrent.RunnableAdapter;

import java.util.concurrent.Executor;

/**
 * Picks its behaviour from kind. For kind 0 the target must be a TaskExecutor; for any other kind
 * it must be an Executor, or the cast throws.
 */
public final class MainExecutor implements Executor {
    public final int kind;
    public final Object target;

    public MainExecutor(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(final Runnable runnable) {
        // kind 0 posts to the main thread; any other kind wraps the task and hands it to the target executor
        switch (this.kind) {
            default: {
                ((Executor)this.target).execute(new RunnableAdapter(runnable, 1));
                return;
            }
            case 0: {
                ((TaskExecutor)this.target).mainHandler.post(runnable);
                return;
            }
        }
    }
}
