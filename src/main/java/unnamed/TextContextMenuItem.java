/*
 * Context-menu entry that pairs a key, handed to ContextMenuItem, with an Android
 * TextClassification and an index. toString reports all three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextContextMenuItem extends ContextMenuItem {
    public final TextClassification textClassification;
    public final int index;

    public TextContextMenuItem(
            Object key,
            TextClassification textClassification,
            int index
    ) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
    }

    @Override
    public final String toString() {
        return "TextContextMenuRemoteActionItem(key=" + key + ", "
                + "textClassification=" + textClassification + ", index=" + index
                + ')';
    }
}
