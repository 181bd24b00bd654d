// Stands in for kotlinx.coroutines.Job as SessionState holds it (no member is called here).
package unnamed;

public interface Job2 {
}
