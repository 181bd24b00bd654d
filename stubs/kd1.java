// Stands in for the object whose loading makes sure androidx.compose.runtime's snapshot globals are set up.
package unnamed;

public final class kd1 {
}
