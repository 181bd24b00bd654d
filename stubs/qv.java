// Stands in for the content a ContentWrapper holds (no member is called here).
package unnamed;

public interface qv {
}
