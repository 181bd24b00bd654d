/*
 * Packs many small one-argument functions into a single Function1 and picks the branch from a kind
 * number fixed at construction. invoke casts its argument to the type that branch expects, so a
 * wrong type throws ClassCastException. Most of the logic is JSON parsing: kind 21 builds a
 * ClaimedTicket, 23 builds an ActiveAttempt, 22 wraps 23 so failures turn into null, and 24 builds
 * an EntryEvent. Other kinds extract links or URLs, hex-format a byte, resolve canonical paths or
 * notify observers. Several kinds only cast and return Unit.
 */
package unnamed;

import android.content.Context;

import dev.serrana.filarapida.service.FilaNotificationListenerService;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.DisposableHandle;
import org.json.JSONArray;
import org.json.JSONObject;

/** Maps one value to a result; the operation is chosen by {@code kind}. */
public final class ParseDispatcher implements Function1 {
    public final int kind;

    /**
     * kind is not range-checked: any value other than 0 to 28 reaches the default branch, which
     * draws the argument.
     */
    public ParseDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CollectionsKt.asSequence(RegistrationValidator.extractInviteLinks((String) obj));
            case 1:
                return ((QueueLink) obj).url;
            // Kinds 2 and 28 only unbox the Long, which throws on null, and then discard the
            // value.
            case 2:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 3:
                // Returns true for any non-marker event, including null, because instanceof is
                // false for null.
                return Boolean.valueOf(!(((Event) obj) instanceof MarkerEvent));
            case 4:
                // Kinds 4, 6, 7, 10, 13, 17 and 25 to 27 only cast; null passes and a wrong type
                // throws.
                Tick tick = (Tick) obj;
                return Unit.INSTANCE;
            case 5:
                ((DisposableHandle) obj).dispose();
                return Unit.INSTANCE;
            case 6:
                Signal signal = (Signal) obj;
                return Unit.INSTANCE;
            case 7:
                Signal signal2 = (Signal) obj;
                return Unit.INSTANCE;
            case 8:
                Composer scope = (Composer) obj;
                // Leanback devices get the TV variant.
                return (((Context) scope.consume(AndroidLocals.CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback") ? TvType.DEFAULT : PhoneType.DEFAULT);
            case 9:
                Draw.drawWithFlags((DrawTarget) obj, 0);
                return Unit.INSTANCE;
            case 10:
                DrawTarget drawTarget = (DrawTarget) obj;
                return Unit.INSTANCE;
            // Kinds 11 and 12 always throw: getClass throws NullPointerException on null, and
            // otherwise the explicit ClassCastException is thrown.
            case 11:
                ((RawValue) obj).getClass();
                throw new ClassCastException();
            case 12:
                ((RawValue) obj).getClass();
                throw new ClassCastException();
            case 13:
                Signal signal3 = (Signal) obj;
                return Unit.INSTANCE;
            case 14:
                ContextElement element = (ContextElement) obj;
                // Returns the element only if it is a KeyedElement, otherwise null.
                if (element instanceof KeyedElement) {
                    return (KeyedElement) element;
                }
                return null;
            case 15:
                return CollectionsKt.asSequence((Iterable) obj);
            case 16:
                // Formats one byte as two lowercase hex digits; a negative byte is widened as
                // unsigned, so -1 gives "ff" and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 17:
                Signal signal4 = (Signal) obj;
                return Unit.INSTANCE;
            case 18:
                return FilaNotificationListenerService.normalizeText((CharSequence) obj);
            case 19:
                try {
                    // getCanonicalFile resolves relative parts and links; its IOException is
                    // rethrown unwrapped, even though invoke declares no checked exceptions.
                    return new FilePath(((File) obj).getCanonicalFile().getAbsolutePath());
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            case 20:
                // Calls every Function1 in ld1.i with the argument while holding the monitor of
                // ld1.c, so a slow observer delays other code that waits on that lock.
                synchronized (ld1.c) {
                    List observers = ld1.i;
                    int size = observers.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) observers.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                JSONObject ticketJson = (JSONObject) obj;
                // A missing or blank token drops the ticket. A missing or non-positive position
                // becomes null, and a missing confirmedAt becomes 0; for example
                // {"token":"a","position":0} gives ClaimedTicket("a", null, 0).
                String ticketToken = ticketJson.optString("token");
                if (StringsKt.isBlank(ticketToken)) {
                    ticketToken = null;
                }
                if (ticketToken == null) {
                    return null;
                }
                int position = ticketJson.optInt("position", 0);
                return new ClaimedTicket(ticketToken, position <= 0 ? null : Integer.valueOf(position), ticketJson.optLong("confirmedAt"));
            case 22:
                // Parses a fresh copy of the object as an attempt; failures yield null.
                String attemptText = ((JSONObject) obj).toString();
                Function1 attemptParser = new ParseDispatcher(23);
                Object parsedAttempt;
                try {
                    // Any exception from reparsing or from kind 23 is caught and recorded as a
                    // failure rather than thrown.
                    parsedAttempt = attemptParser.invoke(new JSONObject(attemptText == null ? "" : attemptText));
                } catch (Throwable th) {
                    parsedAttempt = ResultKt.createFailure(th);
                }
                // A failure and a null result from kind 23 both come out as null.
                return (ActiveAttempt) (!(parsedAttempt instanceof Result.Failure) ? parsedAttempt : null);
            case 23:
                JSONObject attemptJson = (JSONObject) obj;
                // The token and deviceId must both be present and non-blank, or the result is
                // null. A missing name or plate becomes "" through optString, a missing isTest
                // becomes false and a missing startedAt becomes 0.
                String attemptToken = attemptJson.optString("token");
                if (StringsKt.isBlank(attemptToken)) {
                    attemptToken = null;
                }
                if (attemptToken != null) {
                    String deviceId = attemptJson.optString("deviceId");
                    if (StringsKt.isBlank(deviceId)) {
                        deviceId = null;
                    }
                    if (deviceId != null) {
                        String name = attemptJson.optString("name");
                        String attemptPlate = attemptJson.optString("plate");
                        boolean attemptIsTest = attemptJson.optBoolean("isTest");
                        long startedAt = attemptJson.optLong("startedAt");
                        List fingerprints = CollectionsKt.createListBuilder();
                        // A missing array gives an empty list, and blank entries are dropped, so
                        // ["a"," ","b"] yields [a, b].
                        JSONArray fingerprintArray = attemptJson.optJSONArray("detectionFingerprints");
                        if (fingerprintArray != null) {
                            int length = fingerprintArray.length();
                            for (int i = 0; i < length; i++) {
                                String fingerprint = fingerprintArray.optString(i);
                                if (StringsKt.isBlank(fingerprint)) {
                                    fingerprint = null;
                                }
                                if (fingerprint != null) {
                                    fingerprints.add(fingerprint);
                                }
                            }
                        }
                        return new ActiveAttempt(attemptToken, name, attemptPlate, deviceId, attemptIsTest, startedAt, CollectionsKt.build(fingerprints));
                    }
                }
                return null;
            case 24:
                JSONObject eventJson = (JSONObject) obj;
                Object kindResult;
                try {
                    // valueOf is exact and case-sensitive; a missing or unknown kind throws, the
                    // throw is caught, and the whole event becomes null.
                    String kindName = eventJson.optString("kind");
                    kindResult = EventKind.valueOf(kindName);
                } catch (Throwable th) {
                    kindResult = ResultKt.createFailure(th);
                }
                if (kindResult instanceof Result.Failure) {
                    kindResult = null;
                }
                EventKind eventKind = (EventKind) kindResult;
                if (eventKind == null) {
                    return null;
                }
                String message = eventJson.optString("message");
                int eventPosition = eventJson.optInt("position", 0);
                // A missing or non-positive position is stored as null.
                Integer positionValue = eventPosition <= 0 ? null : Integer.valueOf(eventPosition);
                String sourceName = JsonFields.optNonBlank(eventJson, "source");
                EventSource source = null;
                // Unlike the kind, an unknown source name does not drop the event; it only leaves
                // source null.
                if (sourceName != null) {
                    Object sourceResult;
                    try {
                        sourceResult = EventSource.valueOf(sourceName);
                    } catch (Throwable th) {
                        sourceResult = ResultKt.createFailure(th);
                    }
                    if (!(sourceResult instanceof Result.Failure)) {
                        source = (EventSource) sourceResult;
                    }
                }
                // Without an explicit flag, a test event is recognised by its plate or message prefix.
                boolean testEvent;
                // An explicit isTest wins even when false. Otherwise, plate "tst42" or message
                // "teste fila" counts as a test, because both prefixes match case-insensitively.
                if (eventJson.has("isTest")) {
                    testEvent = eventJson.optBoolean("isTest");
                } else {
                    String eventPlate = JsonFields.optNonBlank(eventJson, "plate");
                    if (eventPlate != null && StringsKt.startsWith(eventPlate, "TST", true)) {
                        testEvent = true;
                    } else {
                        String messageText = eventJson.optString("message");
                        if (StringsKt.startsWith(messageText, "Teste", true)) {
                            testEvent = true;
                        } else {
                            testEvent = false;
                        }
                    }
                }
                // A missing "at" timestamp becomes 0.
                return new EntryEvent(eventKind, message, JsonFields.optNonBlank(eventJson, "token"), JsonFields.optNonBlank(eventJson, "plate"), positionValue, source, testEvent, eventJson.optLong("at"));
            case 25:
                Session session = (Session) obj;
                return Unit.INSTANCE;
            case 26:
                List list2 = (List) obj;
                return Unit.INSTANCE;
            case 27:
                Record record = (Record) obj;
                return Unit.INSTANCE;
            case 28:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            default:
                Draw.draw((DrawTarget) obj);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // declared RuntimeException return only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
