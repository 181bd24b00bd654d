// Stands in for the direct Executor (Runnable::run) that callers hand to androidx.profileinstaller.ProfileInstaller.writeProfile.
package unnamed;

import java.util.concurrent.Executor;

public final class StartAction implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
