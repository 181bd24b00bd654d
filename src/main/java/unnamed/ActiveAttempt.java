/*
 * Holds one in-progress attempt: token, name, plate, device id, test flag, start time and a list
 * of detection fingerprints, all in final fields. Kind 23 of ParseDispatcher builds it from JSON,
 * and copyWithFingerprints makes a new instance when only the fingerprint list changes. equals,
 * hashCode and toString cover all seven fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveAttempt {
    public final String deviceId;
    public final List<String> detectionFingerprints;
    public final boolean isTest;
    public final String name;
    public final String plate;
    public final long startedAt;
    public final String token;

    public ActiveAttempt(String token, String name, String plate, String deviceId, boolean isTest, long startedAt, List<String> detectionFingerprints) {
        this.token = token;
        this.name = name;
        this.plate = plate;
        this.deviceId = deviceId;
        this.isTest = isTest;
        this.startedAt = startedAt;
        this.detectionFingerprints = detectionFingerprints;
    }

    /**
     * Leaves the given attempt untouched and stores the passed list as is, so the result shares it
     * with the caller.
     */
    public static ActiveAttempt copyWithFingerprints(ActiveAttempt attempt, List<String> detectionFingerprints) {
        return new ActiveAttempt(attempt.token, attempt.name, attempt.plate, attempt.deviceId, attempt.isTest, attempt.startedAt, detectionFingerprints);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActiveAttempt)) {
                return false;
            }
            ActiveAttempt activeAttempt = (ActiveAttempt) other;
            // Strings and the list go through null-tolerant equality, so two null names compare
            // equal.
            if (!Intrinsics.areEqual(this.token, activeAttempt.token) || !Intrinsics.areEqual(this.name, activeAttempt.name) || !Intrinsics.areEqual(this.plate, activeAttempt.plate) || !Intrinsics.areEqual(this.deviceId, activeAttempt.deviceId) || this.isTest != activeAttempt.isTest || this.startedAt != activeAttempt.startedAt || !Intrinsics.areEqual(this.detectionFingerprints, activeAttempt.detectionFingerprints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on token and on the fingerprint list directly, so both must be non-null
        // to hash. The other fields are folded in declaration order through the Hashing helpers
        // with multiplier 31, and the list hash is added last.
        int hashCode = Hashing.addLong(Hashing.addBoolean(Hashing.addString(Hashing.addString(Hashing.addString(this.token.hashCode() * 31, 31, this.name), 31, this.plate), 31, this.deviceId), 31, this.isTest), 31, this.startedAt);
        return this.detectionFingerprints.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "ActiveAttempt(token=" + this.token + ", name=" + this.name + ", plate=" + this.plate + ", deviceId=" + this.deviceId + ", isTest=" + this.isTest
                + ", startedAt=" + this.startedAt + ", detectionFingerprints=" + this.detectionFingerprints + ")";
    }
}
