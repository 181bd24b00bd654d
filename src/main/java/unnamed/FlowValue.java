package unnamed;

/** The queue server's reachability: how long the HEAD request took and whether it was answered. */
public final class FlowValue {
    public final long latencyMs;
    public final boolean reachable;

    public FlowValue(long latencyMs, boolean reachable) {
        this.latencyMs = latencyMs;
        this.reachable = reachable;
    }
}
