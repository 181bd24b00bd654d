// Stands in for the helper object SharedInstances holds; no member of it is used.
package unnamed;

public final class rt1 {
}
