/*
 * Runs one of three coroutine bodies, chosen by switchId, with payload holding that body's input.
 * Body 0 fetches a JSON version document over HTTP and publishes a checked UpdateOffer, or null,
 * into the checker's state flow. Body 1 times a HEAD request to a QueueClient's base URL. Any
 * other id builds an IntRange from a RangeQuery and stores it back on the query. h is the entry
 * point: it makes a copy through p, bound to the given continuation, then runs r on that copy.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;

public final class VersionCheckCoroutine extends rg1 {
    /**
     * Selects the body in p, h and r; payload must have the type that body casts it to, or a
     * ClassCastException follows.
     */
    public final int switchId;
    public final Object payload;

    public VersionCheckCoroutine(Object payload, Continuation completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final Continuation p(Continuation completion, Object value) {
        // The copy keeps this switchId and payload, value is ignored, and any id other than 0 or 1
        // is mapped to 2.
        switch (switchId) {
            case 0: {
                return new VersionCheckCoroutine((UpdateChecker) payload, completion, 0);
            }

            case 1: {
                return new VersionCheckCoroutine((QueueClient) payload, completion, 1);
            }

            default: {
                return new VersionCheckCoroutine((RangeQuery) payload, completion, 2);
            }
        }
    }

    @Override
    public final Object h(Object objs, Object objs2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) objs;
        Continuation completion = (Continuation) objs2;
        switch (switchId) {
            case 0: {
                ((VersionCheckCoroutine) this.p(completion, scope)).r(unit);
                // Body 0 returns Unit here whatever r gives back, and r for body 0 returns Unit
                // anyway.
                return unit;
            }
            case 1: {
                return ((VersionCheckCoroutine) this.p(completion, scope)).r(unit);
            }

            default: {
                return ((VersionCheckCoroutine) this.p(completion, scope)).r(unit);
            }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (switchId) {
            case 0: {
                a20.O(result);
                UpdateChecker checker = (UpdateChecker) payload;
                MutableStateFlow updateState = checker.updateInfo;
                QueueClient holder = checker.clientHolder;
                holder.getClass();
                Request.Builder builder = new Request.Builder();
                // A system property can override the address; without it the built-in default is
                // used.
                String url = System.getProperty("filarapida.updateUrl", "https://app-updates.example/version.json");
                if (StringsKt.startsWith("https://app-updates.example/version.json", "ws:", true)) {
                    url = "http:".concat("ps://app-updates.example/version.json");
                } else if (StringsKt.startsWith("https://app-updates.example/version.json", "wss:", true)) {
                    url = "https:".concat("s://app-updates.example/version.json");
                }

                builder.url(HttpUrl.get(url));
                // A no-cache request header makes caches revalidate, so a stale copy of the
                // version document is not served.
                builder.header("Cache-Control", "no-cache");
                builder.method("GET", null);
                Request request = builder.build();

                // Any failure while checking leaves no update to offer
                UpdateOffer update;
                try {
                    // Any exception from the call or from the parsing below reaches the outer
                    // catch, so the update becomes null.
                    Response response = new l21((OkHttpClient) holder.client, request).c();
                    UpdateOffer found = null;
                    try {
                        // A status outside 200 to 299 leaves found null, and the response is still
                        // closed further down.
                        if (response.isSuccessful()) {
                            JSONObject json = new JSONObject(response.body().string());
                            // getInt throws when the key is missing or its value can't be
                            // converted to an int, which also ends in a null update.
                            int versionCode = json.getInt("versionCode");
                            // Only versionCode values above 14 produce an offer; a code of 14 or
                            // less leaves found null.
                            if (versionCode > 14) {
                                String versionName = json.getString("versionName");
                                versionName.getClass();
                                // The name is cut to its first 24 characters, so a 30-character
                                // name keeps 24 and shorter names stay unchanged.
                                String shortName = StringsKt.take(versionName, 24);
                                String pageUrl = json.getString("pageUrl");
                                pageUrl.getClass();
                                Object parsed;
                                // A malformed pageUrl makes the URI constructor throw; the failure
                                // is wrapped, so it yields a null uri instead of aborting the
                                // check.
                                try {
                                    parsed = new URI(pageUrl);
                                } catch (Throwable e) {
                                    parsed = ResultKt.createFailure(e);
                                }

                                URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
                                // Only https pages on the update host, without port or user info
                                if (uri != null
                                        && Objects.equals(uri.getScheme(), "https")
                                        && Objects.equals(uri.getHost(), "app-updates.example")
                                        && uri.getPort() == -1
                                        && uri.getUserInfo() == null) {
                                    // The offer keeps the original pageUrl string, not the parsed
                                    // URI.
                                    found = new UpdateOffer(versionCode, shortName, pageUrl);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // The response goes to closeFinally together with the error before it is rethrown
                        // to the outer handler.
                        CloseableKt.closeFinally(response, e);
                        throw e;
                    }

                    // This closes the response on the normal path; the inner catch handles the
                    // path where an exception is thrown.
                    response.close();
                    update = found;
                } catch (Throwable e) {
                    update = null;
                }

                // Every outcome is published, so a failed check replaces any earlier offer with
                // null.
                updateState.setValue(update);
                return Unit.INSTANCE;
            }

            case 1: {
                QueueClient client = (QueueClient) payload;
                a20.O(result);
                // The clock starts before the request is built, so both outcomes include the setup
                // time.
                long startTime = System.nanoTime();

                try {
                    Request.Builder builder = new Request.Builder();
                    builder.url(client.baseUrl);
                    builder.method("HEAD", null);
                    Request request = builder.build();
                    Response response = new l21(client.client, request).c();

                    FlowValue reachable;
                    try {
                        // Elapsed nanoseconds become whole milliseconds by truncation, so
                        // 2,700,000 ns gives 2.
                        reachable = new FlowValue((System.nanoTime() - startTime) / 1000000L, true);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(response, e);
                        throw e;
                    }

                    response.close();
                    return reachable;
                } catch (Exception e) {
                    // Only an IOException falls through to the false result below; other
                    // exceptions leave this body.
                    if (!(e instanceof IOException)) {
                        throw (RuntimeException) e;
                    }
                }

                // On an I/O failure the time spent up to the failure is still reported, with the
                // flag set to false.
                return new FlowValue((System.nanoTime() - startTime) / 1000000L, false);
            }

            default: {
                a20.O(result);
                RangeQuery query = (RangeQuery) payload;
                // IntRange includes both ends, so start 3 and end 5 give 3, 4 and 5, while a start
                // above the end gives an empty range. The same range is stored on the query and
                // also returned.
                return query.result = new IntRange(query.start, query.end);
            }
        }
    }
}
