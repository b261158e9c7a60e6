/*
 * Supplies app-wide executors: single-thread queues for disk and network work, a cached pool for
 * compression and one that posts to the Android main looper. getInstance returns a lazily built
 * default set, while the four-argument constructor wraps whatever executors the caller supplies.
 */
package app.chat.message.convert;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors
{

    private final Executor diskIoExecutor;
    private final Executor networkExecutor;
    private final Executor mainThreadExecutor;
    private final Executor compressExecutor;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread, Executor compressExecutor) {
        this.diskIoExecutor = diskIO;
        this.networkExecutor = networkIO;
        this.mainThreadExecutor = mainThread;
        this.compressExecutor = compressExecutor;
    }

    /**
     * The holder class is initialized on first access here, so the default set is created lazily
     * and exactly once across threads.
     */
    public static AppExecutors getInstance() {
        return AppExecutorsHolder.instance;
    }

    public Executor getCompressExecutor() {
        return compressExecutor;
    }

    public Executor getDiskIoExecutor() {
        return diskIoExecutor;
    }

    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public Executor getNetworkExecutor() {
        return networkExecutor;
    }

    public static class MainThreadExecutor implements Executor
    {

        /**
         * Posts to the main looper, so commands run on the UI thread in post order whatever thread
         * calls execute.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }

        private MainThreadExecutor() {}

    }

    public AppExecutors() {
        this(new DiskIoExecutor(), new NetworkExecutor(), new MainThreadExecutor(), new CompressExecutor());
    }

    public static class DiskIoExecutor implements Executor
    {
        /**
         * One worker thread, so disk tasks run one at a time in submission order and never
         * overlap.
         */
        private final Executor executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(@NonNull Runnable command) {
            executor.execute(command);
        }
    }

    public static class NetworkExecutor implements Executor
    {
        private final Executor executor = Executors.newSingleThreadExecutor();

        @Override
        public void execute(@NonNull Runnable command) {
            executor.execute(command);
        }
    }

    public static class CompressExecutor implements Executor
    {
        /**
         * Reuses idle threads and adds new ones on demand, so compression jobs run in parallel
         * with no cap on thread count.
         */
        private final Executor executor = Executors.newCachedThreadPool();

        @Override
        public void execute(@NonNull Runnable command) {
            executor.execute(command);
        }
    }

    public static class AppExecutorsHolder {

        public static AppExecutors instance = new AppExecutors();

        private AppExecutorsHolder() {}

    }

}
