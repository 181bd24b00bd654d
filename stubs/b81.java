// Stands in for the state a c81 element hands its node (no member is called here).
package unnamed;

public interface b81 {
}
