/*
 * Checks RegistrationValidator's static helpers: it normalizes and validates the settings in a
 * ChatState, returning errors keyed by field name, parses and extracts queue invite links, and
 * compares names and plates after normalizing them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class RegistrationValidatorTest {

    @Test
    public void validateNormalizesTheSettingsAndKeysErrorsByField() {
        ValidationResult ok = RegistrationValidator.validate(new ChatState("  Diego   da Silva ", "abc-1d23", " Fila  Centro ", true, false, ""));
        assertTrue(ok.errors.isEmpty());
        // Only the first word of the name is kept, the plate loses its hyphen and is upper-cased,
        // and the group title is trimmed with inner runs of spaces collapsed.
        assertEquals("Diego", ok.settings.name);
        assertEquals("ABC1D23", ok.settings.plate);
        assertEquals("Fila Centro", ok.settings.groupTitle);

        ValidationResult bad = RegistrationValidator.validate(new ChatState(" ", "ab-123", "", true, true, " fila centro"));
        assertEquals("Informe o primeiro nome.", bad.errors.get("name"));
        // ab-123 leaves 5 letters and digits, short of the 6 needed.
        assertEquals("Informe uma placa com 6 a 8 letras e números.", bad.errors.get("plate"));
        assertEquals("Informe o nome exato do grupo.", bad.errors.get("groupTitle"));
        assertFalse(bad.errors.containsKey("testChatTitle"));

        // With the fifth flag true, a test chat is required and must differ from the group after
        // ignoring case and extra spaces.
        ValidationResult sameChat = RegistrationValidator.validate(new ChatState("Ana", "ABC1234", "Fila Centro", true, true, "fila  centro"));
        assertEquals("A conversa de teste deve ser diferente do grupo real.", sameChat.errors.get("testChatTitle"));
        ValidationResult noChat = RegistrationValidator.validate(new ChatState("Ana", "ABC1234", "Fila Centro", true, true, " "));
        assertEquals("Informe a conversa privada de teste.", noChat.errors.get("testChatTitle"));
    }

    @Test
    public void onlyHttpsQueueLinksWithoutPortOrUserAreTakenOnceInOrder() {
        QueueLink link = RegistrationValidator.parseInviteLink(" https://queue.example/f/Ab_9-x/ ");
        // Outer spaces and the trailing slash are dropped; the token keeps its case, underscore
        // and hyphen.
        assertEquals("https://queue.example/f/Ab_9-x", link.url);
        assertEquals("Ab_9-x", link.token);
        // An explicit port, even 443, is rejected like plain http, user info or a path not under
        // /f/.
        assertNull(RegistrationValidator.parseInviteLink("https://queue.example:443/f/abc"));
        assertNull(RegistrationValidator.parseInviteLink("http://queue.example/f/abc"));
        assertNull(RegistrationValidator.parseInviteLink("https://me@queue.example/f/abc"));
        assertNull(RegistrationValidator.parseInviteLink("https://queue.example/g/abc"));

        List links = RegistrationValidator.extractInviteLinks(
            "Fila: https://queue.example/f/b2 e https://queue.example/f/a1 e de novo https://queue.example/f/b2 "
                + "http://queue.example/f/c3");
        // Extraction keeps first-seen order, drops the repeated b2 and skips the http link.
        assertEquals(Arrays.asList(new QueueLink("https://queue.example/f/b2", "b2"), new QueueLink("https://queue.example/f/a1", "a1")), links);
    }

    @Test
    public void namesAndPlatesMatchAfterNormalizing() {
        assertTrue(RegistrationValidator.namesMatch(" Fila  CENTRO", "fila centro"));
        // Matching ignores case and extra spaces but not accents, and two empty names do not
        // match.
        assertFalse(RegistrationValidator.namesMatch("José", "Jose"));
        assertFalse(RegistrationValidator.namesMatch("", ""));
        assertTrue(RegistrationValidator.matchesNameAsWord("Grupo: Fila Centro", "fila centro"));
        // The name may follow a prefix, but another word after it breaks the match.
        assertFalse(RegistrationValidator.matchesNameAsWord("Fila Centro Sul", "fila centro"));

        List entries = Arrays.asList(new QueueEntry("A", "XYZ9876", 1), new QueueEntry("B", "abc-1234", 2));
        // The stored plate abc-1234 normalizes to ABC1234, so its entry number 2 is returned; no
        // match gives null.
        assertEquals(Integer.valueOf(2), RegistrationValidator.findIdByPlate("ABC1234", entries));
        assertNull(RegistrationValidator.findIdByPlate("ABC1235", entries));
    }
}
