// Stands in for androidx.compose.runtime.RememberObserver: restart = onRemembered, cancelJob = onForgotten, onStop = onAbandoned.
package unnamed;

public interface RememberListener {
    void restart();

    void cancelJob();

    void onStop();
}
