// Stands in for the node a drag session's end traversal visits: w when it already handled the drop.
package unnamed;

public class h80 {
    public boolean w;
}
