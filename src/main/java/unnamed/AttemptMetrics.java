/*
 * An immutable value that holds an EventSource and seven latency values, any of which may be null.
 * withSubmissionLatencyMs builds a copy that differs only in the submission latency and leaves the
 * original untouched. equals, hashCode and toString all cover the same eight fields in the same
 * order, so two instances with the same source and equal latencies are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AttemptMetrics {
    public final EventSource source;
    public final Long deliveryLatencyMs;
    public final Long coordinatorWaitLatencyMs;
    public final Long preparationLatencyMs;
    public final Long testPreflightLatencyMs;
    public final Long persistenceLatencyMs;
    public final Long reactionLatencyMs;
    public final Long submissionLatencyMs;

    public AttemptMetrics(EventSource source, Long deliveryLatencyMs, Long coordinatorWaitLatencyMs, Long preparationLatencyMs, Long testPreflightLatencyMs, Long persistenceLatencyMs, Long reactionLatencyMs, Long submissionLatencyMs) {
        // This throws NullPointerException for a null source, so source is never null afterwards;
        // hashCode relies on that when it calls source.hashCode() without a check.
        source.getClass();
        this.source = source;
        this.deliveryLatencyMs = deliveryLatencyMs;
        this.coordinatorWaitLatencyMs = coordinatorWaitLatencyMs;
        this.preparationLatencyMs = preparationLatencyMs;
        this.testPreflightLatencyMs = testPreflightLatencyMs;
        this.persistenceLatencyMs = persistenceLatencyMs;
        this.reactionLatencyMs = reactionLatencyMs;
        this.submissionLatencyMs = submissionLatencyMs;
    }

    /**
     * The source metrics object is passed explicitly because this method is static, and every
     * other field is carried over as it is. Passing null for submissionLatencyMs yields a copy
     * with that latency unset.
     */
    public static AttemptMetrics withSubmissionLatencyMs(AttemptMetrics metrics, Long submissionLatencyMs) {
        return new AttemptMetrics(metrics.source, metrics.deliveryLatencyMs, metrics.coordinatorWaitLatencyMs, metrics.preparationLatencyMs, metrics.testPreflightLatencyMs, metrics.persistenceLatencyMs, metrics.reactionLatencyMs, submissionLatencyMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AttemptMetrics)) {
            return false;
        } else {
            AttemptMetrics that = (AttemptMetrics) other;
            // source is compared by identity; the latencies are compared through
            // Intrinsics.areEqual, which lets two null values match.
            if (this.source != that.source) {
                return false;
            } else if (!Intrinsics.areEqual(this.deliveryLatencyMs, that.deliveryLatencyMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coordinatorWaitLatencyMs, that.coordinatorWaitLatencyMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preparationLatencyMs, that.preparationLatencyMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.testPreflightLatencyMs, that.testPreflightLatencyMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.persistenceLatencyMs, that.persistenceLatencyMs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reactionLatencyMs, that.reactionLatencyMs)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.submissionLatencyMs, that.submissionLatencyMs);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, and a null latency adds 0. With
        // every latency null the result is source.hashCode() * 31^7, wrapping on int overflow.
        int result = this.source.hashCode() * 31;
        // Long.hashCode folds the 64 bits to an int as value ^ (value >>> 32), so a small
        // non-negative latency such as 250 hashes to 250.
        result = (result + (this.deliveryLatencyMs == null ? 0 : this.deliveryLatencyMs.hashCode())) * 31;
        result = (result + (this.coordinatorWaitLatencyMs == null ? 0 : this.coordinatorWaitLatencyMs.hashCode())) * 31;
        result = (result + (this.preparationLatencyMs == null ? 0 : this.preparationLatencyMs.hashCode())) * 31;
        result = (result + (this.testPreflightLatencyMs == null ? 0 : this.testPreflightLatencyMs.hashCode())) * 31;
        result = (result + (this.persistenceLatencyMs == null ? 0 : this.persistenceLatencyMs.hashCode())) * 31;
        result = (result + (this.reactionLatencyMs == null ? 0 : this.reactionLatencyMs.hashCode())) * 31;
        return result + (this.submissionLatencyMs == null ? 0 : this.submissionLatencyMs.hashCode());
    }

    @Override
    public String toString() {
        // Unset latencies print as null, for example reactionLatencyMs=null.
        return "AttemptMetrics(source=" + this.source + ", deliveryLatencyMs=" + this.deliveryLatencyMs + ", coordinatorWaitLatencyMs=" + this.coordinatorWaitLatencyMs + ", preparationLatencyMs=" + this.preparationLatencyMs + ", testPreflightLatencyMs=" + this.testPreflightLatencyMs + ", persistenceLatencyMs=" + this.persistenceLatencyMs + ", reactionLatencyMs=" + this.reactionLatencyMs + ", submissionLatencyMs=" + this.submissionLatencyMs + ")";
    }
}
