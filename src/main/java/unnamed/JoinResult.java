package unnamed;

/** The answer to a join: success, closed, a recoverable or final error, or an unknown answer. */
public interface JoinResult {
}
