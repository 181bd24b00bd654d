/*
 * Pairs a queue URL with its token as a value object. Equality compares both strings, the hash is
 * url * 31 + token, and kind 1 of ParseDispatcher extracts the url.
 */
package unnamed;

public final class QueueLink {
    public final String token;
    public final String url;

    public QueueLink(String url, String token) {
        this.url = url;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (this != other) {
            equal = false;
            if (other instanceof QueueLink) {
                QueueLink queueLink = (QueueLink) other;
                // Both fields must be non-null, since equals and hashCode call methods on them
                // directly.
                if (this.url.equals(queueLink.url) && this.token.equals(queueLink.token)) {
                    equal = true;
                }
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return this.token.hashCode() + this.url.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "QueueLink(url=" + this.url + ", token=" + this.token + ")";
    }
}
