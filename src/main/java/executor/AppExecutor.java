package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background executor: work handed to it runs off the main thread, one task at a time.
 */
public final class AppExecutor implements Executor {
    private static final AppExecutor INSTANCE = new AppExecutor();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private AppExecutor() {
    }

    public static AppExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable command) {
        worker.execute(command);
    }
}
