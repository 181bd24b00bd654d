package unnamed;

import java.io.IOException;
import java.net.URI;

import org.json.JSONObject;

/**
 * One coroutine body for three tasks chosen by switchId: 0 checks for an app update, 1 times a
 * HEAD request, and any other value runs a range computation.
 */
public final class VersionCheckCoroutine extends rg1 implements x40 {
    public final int switchId;
    public final Object payload;

    public VersionCheckCoroutine(Object payload, kn completion, int switchId) {
        super(2, completion);
        this.switchId = switchId;
        this.payload = payload;
    }

    @Override
    public final kn p(kn completion, Object value) {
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
        zo1 unit = zo1.a;
        vo scope = (vo) objs;
        kn completion = (kn) objs2;
        switch (switchId) {
            case 0: {
                ((VersionCheckCoroutine) this.p(completion, scope)).r(unit);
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
                af1 updateState = checker.updateInfo;
                ClientHolder holder = checker.clientHolder;
                holder.getClass();
                ob builder = new ob(3);
                String url = "https://app-updates.example/version.json";
                if (sf1.L("https://app-updates.example/version.json", "ws:", true)) {
                    url = "http:".concat("ps://app-updates.example/version.json");
                } else if (sf1.L("https://app-updates.example/version.json", "wss:", true)) {
                    url = "https:".concat("s://app-updates.example/version.json");
                }

                p90 urlBuilder = new p90();
                urlBuilder.d(null, url);
                builder.g = urlBuilder.b();
                // no-cache asks for a fresh copy of the version file rather than a cached one.
                builder.k("Cache-Control", "no-cache");
                builder.m("GET", null);
                ya request = new ya(builder);

                // Any failure while checking leaves no update to offer
                lb update;
                try {
                    k41 response = new l21((xr0) holder.client, request).c();
                    lb found = null;
                    try {
                        if (response.v) {
                            JSONObject json = new JSONObject(response.m.f());
                            int versionCode = json.getInt("versionCode");
                            // Only versions above 14 count as an update; anything else leaves
                            // found null.
                            if (versionCode > 14) {
                                String versionName = json.getString("versionName");
                                versionName.getClass();
                                String shortName = lf1.f0(versionName, 24);
                                String pageUrl = json.getString("pageUrl");
                                pageUrl.getClass();
                                Object parsed;
                                try {
                                    parsed = new URI(pageUrl);
                                } catch (Throwable e) {
                                    parsed = new p41(e);
                                }

                                // A pageUrl that cannot be parsed gives a null uri and so no
                                // update.
                                URI uri = (URI) (parsed instanceof p41 ? null : parsed);
                                // Only https pages on the update host, without port or user info
                                if (uri != null
                                        && sf1.G(uri.getScheme(), "https")
                                        && sf1.G(uri.getHost(), "app-updates.example")
                                        && uri.getPort() == -1
                                        && uri.getUserInfo() == null) {
                                    found = new lb(versionCode, shortName, pageUrl);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // The response goes to l4.p together with the error before it is rethrown
                        // to the outer handler.
                        l4.p(response, e);
                        throw e;
                    }

                    response.close();
                    update = found;
                } catch (Throwable e) {
                    update = null;
                }

                // Null is published as well, so an earlier update offer is replaced when none is
                // found.
                updateState.i(update);
                return zo1.a;
            }

            case 1: {
                QueueClient client = (QueueClient) payload;
                a20.O(result);
                // Elapsed time is measured on both success and failure: 2,500,000 ns gives 2 ms,
                // because integer division truncates.
                long startTime = System.nanoTime();

                try {
                    ob builder = new ob(3);
                    builder.g = client.baseUrl;
                    // HEAD only checks that the server answers; no body is read.
                    builder.m("HEAD", null);
                    ya request = new ya(builder);
                    k41 response = new l21(client.client, request).c();

                    FlowValue reachable;
                    try {
                        reachable = new FlowValue((System.nanoTime() - startTime) / 1000000L, true);
                    } catch (Throwable e) {
                        l4.p(response, e);
                        throw e;
                    }

                    response.close();
                    return reachable;
                } catch (Exception e) {
                    // Only IOException counts as unreachable; any other exception propagates.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }

                return new FlowValue((System.nanoTime() - startTime) / 1000000L, false);
            }

            default: {
                a20.O(result);
                RangeQuery query = (RangeQuery) payload;
                // The result is stored on the query and also returned.
                return query.result = RangeCalculator.compute(query.start, query.end);
            }
        }
    }
}
