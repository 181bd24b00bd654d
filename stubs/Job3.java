// Stands in for the kotlinx.coroutines.Job that launch returns; hands on to it.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class Job3 implements CompletableChannel {
    public final Job job;

    public Job3(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
