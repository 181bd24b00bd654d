/*
 * Robolectric tests of the settings form, each starting from saved blank settings and a freshly
 * built activity. Views are found by walking the decor view depth first, and fields are addressed
 * by their position in that walk. Typing sets the text and then idles the main looper, so work
 * posted to the main thread has run before the assertions read the visible texts or the stored
 * ChatState.
 */
package dev.serrana.filarapida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ChatState;
import unnamed.EntryConfirmationService;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private View screen;

    @Before
    public void openWithBlankSettings() {
        // Saving blank settings before the activity is built makes the form open empty whatever
        // the store held before.
        new EntryConfirmationService(RuntimeEnvironment.getApplication()).saveSettings(new ChatState("", "", "", true, false, ""));
        screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    }

    @Test
    public void showsTheCardsAndTheTestChatFieldOnceTestModeIsOn() {
        List<String> texts = texts();
        // Each text must equal a TextView's whole text, so a reworded or split label fails here,
        // and the failure message names the missing text.
        for (String text : new String[] {"FS", "Privacidade", "Antes de salvar", "3. Modo de teste", "Grupo real ainda não configurado",
                "Primeiro nome", "Ex.: Diego", "Placa da Fiorino", "Nome exato do grupo", "Informe o primeiro nome."}) {
            assertTrue(text, texts.contains(text));
        }
        assertFalse(texts.contains("Conversa privada de teste"));
        // Until the switch is on, the test-chat field is absent: three edit texts now, four after
        // the click.
        assertEquals(3, views(EditText.class).size());

        // Clicking the first switch is what reveals the test-chat field; idling lets it and its
        // hints appear before the texts are read again.
        views(Switch.class).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts().contains("Conversa privada de teste"));
        assertTrue(texts().contains("Informe a conversa privada de teste."));
        assertTrue(texts().stream().anyMatch(t -> t.startsWith("Use somente em filas")));
        assertEquals(4, views(EditText.class).size());
    }

    @Test
    public void aTestChatNamedLikeTheGroupShowsItsError() {
        // Field positions follow the tree walk: 0 first name, 1 plate, 2 group name, and 3 the
        // test-chat field once it is shown.
        type(2, "Grupo A");
        views(Switch.class).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comparison ignores case, so a lower-case copy of the group name still raises the
        // error.
        type(3, "grupo a");
        assertTrue(texts().contains("A conversa de teste deve ser diferente do grupo real."));
        assertTrue(texts().contains("Grupo real: Grupo A"));
    }

    @Test
    public void aValidFormIsSavedAndANewActivityShowsIt() {
        type(0, "Diego");
        type(1, "abc-1d23");
        EntryConfirmationService store = new EntryConfirmationService(screen.getContext());
        type(2, "Grupo A");
        assertFalse(texts().contains("Informe o primeiro nome."));
        // The store already holds the typed values without any explicit save, and the plate comes
        // back upper-cased with the hyphen removed, as abc-1d23 becomes ABC1D23.
        assertEquals(new ChatState("Diego", "ABC1D23", "Grupo A", true, false, ""), store.currentSettings());

        // A new activity must load the saved values back into the form.
        screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        assertEquals("Diego", views(EditText.class).get(0).getText().toString());
        assertTrue(texts().contains("Grupo real: Grupo A"));
    }

    private void type(int field, String text) {
        views(EditText.class).get(field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private <T extends View> List<T> views(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(screen, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // Parents are added before their children, so list order is tree order, which the field
        // positions rely on.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }
}
