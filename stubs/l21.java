// Stands in for okhttp3.internal.connection.RealCall: built from a client and a request, c() executes it.
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class l21 {
    public final Call call;
    public final EventListener j;

    public l21(OkHttpClient client, Request request) {
        call = client.newCall(request);
        j = client.eventListenerFactory().create(call);
    }

    public Response c() throws IOException {
        return call.execute();
    }
}
