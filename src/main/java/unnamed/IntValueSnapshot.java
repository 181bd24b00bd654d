package unnamed;

/**
 * State record for one int; create copies the current value into a new record for the given
 * snapshot id.
 */
public final class IntValueSnapshot extends gf1 {
    public int value;

    public IntValueSnapshot(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void a(gf1 record) {
        this.value = ((IntValueSnapshot) record).value;
    }

    @Override
    public final gf1 b(long snapshotId) {
        return new IntValueSnapshot(this.value, snapshotId);
    }
}
