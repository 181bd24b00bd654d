/*
 * State record holding one int per snapshot id: a copies the value from another record, and b
 * creates a new record with this value under a given id.
 */
package unnamed;

public final class IntValueSnapshot extends StateRecord {
    public int value;

    public IntValueSnapshot(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void a(StateRecord record) {
        // Casts without a check, so a record of another StateRecord subtype throws
        // ClassCastException.
        this.value = ((IntValueSnapshot) record).value;
    }

    @Override
    public final StateRecord b(long snapshotId) {
        return new IntValueSnapshot(this.value, snapshotId);
    }
}
