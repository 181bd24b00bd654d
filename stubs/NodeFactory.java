// Stands in for ComposeUiNode.Constructor: makes a node's View (null when its measure policy makes it).
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
