// Stands in for Material3's OutlinedTextField: label, an EditText with its placeholder, then the supporting text.
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;

public final class TextFields {
    private static final ColumnMeasurePolicy COLUMN = new ColumnMeasurePolicy(LinearLayout.VERTICAL, 4f, Gravity.START, true);
    private static final BoxPolicy INPUT = new BoxPolicy(Gravity.CENTER_VERTICAL, true);

    public static void outlinedField(String value, Function1 onValueChange, Modifier modifier, boolean readOnly, Object textStyle, ContentBlock label,
            ContentBlock placeholder, ContentBlock supportingText, boolean isError, Object visualTransformation, KeyboardSettings keyboard,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer,
            int changed, int changed1) {
        ColorPalette colors = (ColorPalette) composer.consume(ColorsLocal.LOCAL);
        ComposerOps.layout(composer, COLUMN, modifier);
        if (label != null) {
            // The label is its own row above the input here, while Material3 draws it inside the
            // outline.
            label.render(composer, 0);
        }
        ComposerOps.layout(composer, INPUT, null);
        // readOnly, textStyle, visualTransformation, keyboardActions, maxLines, minLines,
        // interactionSource and shape are never read in this stub; Material3's OutlinedTextField
        // applies them.
        EditText edit = (EditText) composer.leaf(5, EditText::new, null);
        if (edit.getTag() == null) {
            // singleLine and the IME action are set only when the EditText is first made, so later
            // values are not applied, unlike Compose.
            edit.setSingleLine(singleLine);
            edit.setPaddingRelative(0, edit.getPaddingTop(), 0, edit.getPaddingBottom());
            edit.setImeOptions(keyboard != null && keyboard.imeAction == 7 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (edit.getTag() != null) {
                        ((Function1) edit.getTag()).invoke(s.toString());
                    }
                }
            });
        }
        // The tag holds the current callback; cleared while the field shows value, so that write is not reported back.
        edit.setTag(null);
        if (!value.contentEquals(edit.getText())) {
            edit.setText(value);
        }
        edit.setTag(onValueChange);
        edit.setBackgroundTintList(isError ? ColorStateList.valueOf((int) colors.error) : null);
        composer.startReplaceGroup(value.isEmpty() ? 1 : 2);
        if (value.isEmpty() && placeholder != null) {
            composer.provide(TextViews.CONTENT_COLOR, colors.hint);
            placeholder.render(composer, 0);
        }
        composer.end(false);
        composer.end(true);
        composer.startReplaceGroup(3);
        composer.provide(TextViews.CONTENT_COLOR, isError ? colors.error : colors.secondaryText);
        if (supportingText != null) {
            supportingText.render(composer, 0);
        }
        composer.end(false);
        composer.end(true);
    }
}
