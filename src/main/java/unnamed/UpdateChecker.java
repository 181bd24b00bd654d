package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Asks the update server for the version file and publishes the update offer, or null. */
public final class UpdateChecker {
    public final MutableStateFlow<UpdateOffer> updateInfo = StateFlowKt.MutableStateFlow(null);
    public final QueueClient clientHolder;

    public UpdateChecker(QueueClient clientHolder) {
        this.clientHolder = clientHolder;
    }

    /** Runs one check on the IO dispatcher (VersionCheckCoroutine case 0); the settings screen calls it when it opens. */
    public static UpdateChecker start(QueueClient client) {
        UpdateChecker checker = new UpdateChecker(client);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new VersionCheckCoroutine(checker, null, 0));
        return checker;
    }
}
