package unnamed;

import org.androidannotations.api.UiThreadExecutor;

/**
 * Runs a task on the UI thread for the older AndroidAnnotations subclasses (`@UiThread` methods).
 * The id groups tasks so that UiThreadExecutor.cancelAll(id) can drop the ones not yet run.
 */
public final class UiThreadRunner
{
    private UiThreadRunner()
    {
    }

    public static void runTask(String id, Runnable task)
    {
        UiThreadExecutor.runTask(id, task, 0L);
    }
}
