/*
 * Normalizes and validates a registration form and extracts queue links from message text. The
 * text helpers apply NFC normalization and then either collapse whitespace and cap the length, or
 * uppercase and keep only letters and digits for plates. normalizeFields applies them to a
 * ChatState, and validate checks the normalized copy and collects error messages keyed by field
 * name. parseInviteLink accepts only an HTTPS URL on the fixed queue host with no port or user
 * info and a /f/<id> path; extractInviteLinks runs it over every candidate in the text and dedupes
 * by canonical URL. The name helpers compare after pt-BR lowercasing, either as whole strings or
 * as a punctuation-bounded occurrence.
 */
package unnamed;

import java.net.URI;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import java.util.regex.Pattern;

public abstract class RegistrationValidator {

    /**
     * Matches the path /f/<id> with at most one trailing slash; group 1 is the id.
     */
    public static final Regex pathPattern = new Regex("^/f/([A-Za-z0-9_-]+)/?$");

    /**
     * Unanchored, so candidates are found anywhere in the text, and each match is rechecked by
     * parseInviteLink. The id character class excludes '/' and '?', so a match stops before any
     * further path or query.
     */
    public static final Regex fullUrlPattern = new Regex(
        "https://queue\\.example/f/[A-Za-z0-9_-]+"
    );

    /**
     * Applied after normalizePlate, which already uppercases, strips to A-Z and 0-9 and caps at 8,
     * so in practice this rejects plates shorter than 6.
     */
    public static final Regex platePattern =
        new Regex("^[A-Z0-9]{6,8}$");

    public static final Regex testWordPattern =
        new Regex("\\bteste\\b");

    /**
     * Characters that can bound a name occurrence in matchesNameAsWord; whitespace next to the
     * name is skipped before this set is consulted.
     */
    public static final Set punctuationChars = SetsKt.setOf(new Character[]{
        '@', '\u2022', '|', ':', '-', ',', '(', ')', '[', ']'
    });

    // ── Utilities ────────────────────────────────────────────────────────────────

    public static final SecureRandom random = new SecureRandom();

    /**
     * Each of the 15 random bytes maps to one of 36 characters, giving a 15-character id. Example:
     * byte 0xFF is 255, and 255 % 36 = 3 selects '3'.
     */
    public static String randomId() {
        byte[] bytes = new byte[15];
        random.nextBytes(bytes);
        String chars = "0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuilder result = new StringBuilder(20);
        for (byte b : bytes) {
            result.append(chars.charAt((b & 0xFF) % 36));
        }
        return result.toString();
    }

    public static String normalizeSpaces(String value) {
        // A null value is treated as empty.
        String nfc = Normalizer.normalize(value != null ? value : "", Normalizer.Form.NFC);
        String trimmed = StringsKt.trim((CharSequence) nfc).toString();
        Pattern pattern1 = Pattern.compile("\\s+");
        // Example: "  Ana\t  Maria " becomes "Ana Maria".
        String replaced = pattern1.matcher(trimmed).replaceAll(" ");
        return replaced;
    }

    public static String normalizeName(String value) {
        // Cuts to the first 120 characters after spacing is normalized.
        return StringsKt.take(normalizeSpaces(value), 120);
    }

    public static String normalizePlate(String value) {
        String nfc = Normalizer.normalize(value != null ? value : "", Normalizer.Form.NFC);
        Locale root = Locale.ROOT;
        // Locale.ROOT keeps case mapping independent of the device locale before everything
        // outside A-Z and 0-9 is dropped. Example: "abc 12345 67" becomes "ABC1234567", which is
        // then cut to "ABC12345".
        String upper = nfc.toUpperCase(root);
        Pattern pattern1 = Pattern.compile("[^A-Z0-9]");
        String replaced = pattern1.matcher(upper).replaceAll("");
        return StringsKt.take(replaced, 8);
    }

    public static ChatState normalizeFields(ChatState state) {
        String normalizedSpaces = normalizeSpaces(state.name);
        // Keeps only the first word of the name, capped at 30 characters. Example: "  Ana   Maria
        // " gives "Ana".
        int idx = StringsKt.indexOf(normalizedSpaces, ' ', 0, false);
        String truncatedName;
        if (idx == -1) {
            truncatedName = normalizedSpaces;
        } else {
            truncatedName = normalizedSpaces.substring(0, idx);
        }
        // Both enabled flags pass through unchanged.
        ChatState chatState1 = new ChatState(
            StringsKt.take(truncatedName, 30),
            normalizePlate(state.plate),
            normalizeName(state.groupTitle),
            state.enabled,
            state.testModeEnabled,
            normalizeName(state.testChatTitle)
        );
        return chatState1;
    }

    // ── URL / link validation ────────────────────────────────────────────────────

    /**
     * Parses a queue link URL. Returns null if the URL is malformed, not HTTPS, has an
     * explicit port, includes credentials, or isn't under the queue host path `/f/<id>`
     * with at most a single trailing slash.
     */
    public static QueueLink parseInviteLink(String rawUrl) {
        // Emulating `runCatching { URI(...) }`
        Object result;
        try {
            String input = rawUrl != null ? rawUrl : "";
            String trimmed = StringsKt.trim((CharSequence) input).toString();
            URI uri = new URI(trimmed);
            result = uri;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        URI uri = (URI) (result instanceof Result.Failure ? null : result);
        if (uri == null) return null;
        // Scheme and host are compared exactly as written in the URI.
        if (!Objects.equals(uri.getScheme(), "https")) return null;
        if (!Objects.equals(uri.getHost(), "queue.example")) return null;
        // -1 means no explicit port, so even the default port written out is rejected.
        if (uri.getPort() != -1) return null;
        if (uri.getUserInfo() != null) return null;

        // getPath returns the decoded path, so percent escapes are decoded before the pattern
        // check. Query and fragment are never checked.
        String pathString = uri.getPath();
        if (pathString == null) pathString = "";
        Matcher matcher = pathPattern.toPattern().matcher(pathString);
        MatchResult match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = matcher.toMatchResult();
        }
        if (match == null) return null;

        String id = match.group(1);
        if (id == null) return null;

        // The url is rebuilt from the id, so the trailing slash, query and fragment are dropped.
        // Example: a link with path /f/ab_C/ and query x=1 yields id ab_C.
        return new QueueLink(
            "https://queue.example/f/" + id,
            id
        );
    }

    public static List extractInviteLinks(String messageText) {
        // Keys are canonical URLs. A repeated link replaces the stored value but keeps its first
        // position, so the result follows order of first appearance.
        LinkedHashMap linksByUrl = new LinkedHashMap();
        String text = messageText != null ? messageText.toString() : null;
        if (text == null) text = "";
        Regex pattern = fullUrlPattern;
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        Iterator it = pattern.findAll(text, 0).iterator();
        while (it.hasNext()) {
            kotlin.text.MatchResult match = (kotlin.text.MatchResult) it.next();
            String rawUrl = match.getValue();
            QueueLink parsed = parseInviteLink(rawUrl);
            if (parsed != null) {
                linksByUrl.put(parsed.url, parsed);
            }
        }

        Collection values = linksByUrl.values();
        List result = CollectionsKt.toList((Iterable) values);
        return result;
    }

    /**
     * Returns the position of the first candidate whose normalized plate equals the normalized
     * input, or null when none matches. Every element is cast to QueueEntry.
     */
    public static Integer findIdByPlate(String plate, List candidates) {
        String normalized = normalizePlate(plate);
        Iterator it = candidates.iterator();
        Object selectedVehicle = null;
        for (;;) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            QueueEntry vehicle = (QueueEntry) element;
            String currentNormalized = normalizePlate(vehicle.plate);
            if (currentNormalized.equals(normalized)) {
                selectedVehicle = element;
                break;
            }
        }
        QueueEntry selected = (QueueEntry) selectedVehicle;
        return selected != null ? selected.position : null;
    }

    // ── Names ────────────────────────────────────────────────────────────────────

    public static boolean namesMatch(String left, String right) {
        String normalizedLeft = normalizeName(left);
        Locale brLeft = Locale.forLanguageTag("pt-BR");
        String lowerLeft = normalizedLeft.toLowerCase(brLeft);
        String normalizedRight = normalizeName(right);
        Locale brRight = Locale.forLanguageTag("pt-BR");
        String lowerRight = normalizedRight.toLowerCase(brRight);
        // Both sides must be equal after normalizeName and pt-BR lowercasing, and an empty result
        // never matches, so two blank names compare false. Example: " Ana  Souza" and "ana souza"
        // match.
        return lowerLeft.length() > 0 && lowerLeft.equals(lowerRight);
    }

    public static boolean matchesNameAsWord(String text, String name) {
        String normTextLeft = normalizeName(text);
        Locale brText = Locale.forLanguageTag("pt-BR");
        String normTextLower = normTextLeft.toLowerCase(brText);
        String normNameRight = normalizeName(name);
        Locale brName = Locale.forLanguageTag("pt-BR");
        String normNameLower = normNameRight.toLowerCase(brName);
        // Blank text or a blank name never matches.
        if (StringsKt.isBlank(normTextLower) || StringsKt.isBlank(normNameLower)) return false;
        if (normTextLower.equals(normNameLower)) return true;

        // An occurrence counts when it is bounded by the text edges or by punctuation.
        int startIndex = 0;
        for (;;) {
            // Stops once the name can no longer fit in the rest of the text.
            if (startIndex > normTextLower.length() - normNameLower.length()) break;
            int found = StringsKt.indexOf(
                normTextLower, normNameLower, startIndex, false);
            if (found < 0) break;

            String beforeRaw = normTextLower.substring(0, found);
            String beforeTrimmed = "";
            // Scans back over whitespace. beforeTrimmed ends at the nearest other character, or
            // stays empty if none.
            int i = beforeRaw.length() - 1;
            while (i >= 0) {
                char c = beforeRaw.charAt(i);
                boolean isWhitespace = CharsKt.isWhitespace(c);
                if (!isWhitespace) {
                    beforeTrimmed = beforeRaw.substring(0, i + 1);
                    break;
                }
                i -= 1;
            }

            String afterRaw = normTextLower.substring(found + normNameLower.length());
            String afterTrimmed = "";
            // Same scan forward. afterTrimmed starts at the first character that is not
            // whitespace.
            for (int j = 0; j < afterRaw.length(); j++) {
                char c = afterRaw.charAt(j);
                boolean isWhitespace = CharsKt.isWhitespace(c);
                if (!isWhitespace) {
                    afterTrimmed = afterRaw.subSequence(j, afterRaw.length()).toString();
                    break;
                }
            }

            // Example: in "joão: ana - placa" with name "ana", ':' comes before and '-' after, so
            // it matches. Plain spaces are not a boundary: in "ana maria", 'm' follows the name
            // and the match fails. In "banana", 'b' and 'n' bound the occurrences, so it fails
            // too.
            boolean beforeOk = beforeTrimmed.length() == 0 ||
                punctuationChars.contains(Character.valueOf(
                    StringsKt.last(beforeTrimmed)));

            boolean afterOk = false;
            if (afterTrimmed.length() == 0) {
                afterOk = true;
            } else {
                if (afterTrimmed.length() == 0) throw new NoSuchElementException("Char sequence is empty.");
                char last = afterTrimmed.charAt(0);
                afterOk = punctuationChars.contains(Character.valueOf(last));
            }

            if (beforeOk && afterOk) return true;
            // Advancing by one lets overlapping occurrences be tried.
            startIndex = found + 1;
        }
        return false;
    }

    // ── Validation ───────────────────────────────────────────────────────────────

    public static ValidationResult validate(ChatState s) {
        // Every check runs on the normalized copy, which is also returned so callers receive the
        // cleaned values.
        ChatState normalized = normalizeFields(s);
        String testChatTitle = normalized.testChatTitle;
        boolean testEnabled = normalized.testModeEnabled;
        String groupTitle = normalized.groupTitle;

        // Insertion order keeps the errors in field order; a later put for the same key would
        // replace the earlier message.
        LinkedHashMap errors = new LinkedHashMap();

        if (StringsKt.isBlank(normalized.name)) {
            errors.put("name", "Informe o primeiro nome.");
        }
        // Example: "ab-12c" normalizes to "AB12C", which has 5 characters, so the plate error is
        // added.
        if (!platePattern.toPattern().matcher(normalized.plate).matches()) {
            errors.put("plate", "Informe uma placa com 6 a 8 letras e números.");
        }
        if (StringsKt.isBlank(groupTitle)) {
            errors.put("groupTitle", "Informe o nome exato do grupo.");
        }
        if (testEnabled && StringsKt.isBlank(testChatTitle)) {
            errors.put("testChatTitle", "Informe a conversa privada de teste.");
        }
        // Cannot overlap the blank check, because namesMatch is false for a blank title. When test
        // mode is on, it rejects a test title equal to the group title after pt-BR lowercasing.
        if ((testEnabled && namesMatch(groupTitle, testChatTitle))) {
            errors.put("testChatTitle", "A conversa de teste deve ser diferente do grupo real.");
        }

        return new ValidationResult(normalized, errors);
    }
}
