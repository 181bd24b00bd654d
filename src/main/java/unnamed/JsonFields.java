package unnamed;

import org.json.JSONObject;

/** Reads stored JSON fields. */
public final class JsonFields {
    private JsonFields() {
    }

    /** The field's text, or null when it is missing, a JSON null or blank. */
    public static String optNonBlank(JSONObject json, String key) {
        if (json.isNull(key)) return null;
        String value = json.optString(key);
        return value.trim().isEmpty() ? null : value;
    }
}
