// Stands in for a Compose session value that ParseDispatcher receives and ignores.
package unnamed;

public interface Session {
}
