// Stands in for a Compose draw scope: something that draws itself with flags.
package unnamed;

public interface DrawTarget {
    void draw(int flags);
}
