// Stands in for the modifier node a c81 element makes (state w, orientation x, enabled y, interaction source z, A, B).
package unnamed;

public class d81 extends zm0 {
    public b81 w;
    public xt0 x;
    public boolean y;
    public MutableInteractionSource z;
    public boolean A;
    public Object B;

    /** update: takes the element's values. */
    public void L0(Object B, MutableInteractionSource z, xt0 x, b81 w, boolean A, boolean y) {
        this.B = B;
        this.z = z;
        this.x = x;
        this.w = w;
        this.A = A;
        this.y = y;
    }
}
