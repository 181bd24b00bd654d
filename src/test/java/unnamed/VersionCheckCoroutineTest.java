/*
 * Tests the work VersionCheckCoroutine does, against a StubServer whose base URL is put into the
 * filarapida.updateUrl or filarapida.queueApi property, both cleared after each test. The run
 * helper blocks on a coroutine built from a payload and a kind: kind 0 with an UpdateChecker
 * repeats its version check, kind 1 with a QueueClient times the queue server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;

public class VersionCheckCoroutineTest {
    private final StubServer server = new StubServer();

    @After
    public void tearDown() {
        System.clearProperty("filarapida.updateUrl");
        System.clearProperty("filarapida.queueApi");
    }

    private static String version(int code, String page) {
        return "{\"versionCode\": " + code + ", \"versionName\": \"1.5 com um nome longo demais para caber\", \"pageUrl\": \"" + page + "\"}";
    }

    private static Object run(Object payload, int kind) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new VersionCheckCoroutine(payload, null, kind));
    }

    @Test
    public void updateCheckOffersANewerVersionWithAPageOnTheUpdateHost() throws Exception {
        server.setVersionFile(version(15, "https://app-updates.example/releases/15"));
        System.setProperty("filarapida.updateUrl", server.start(0).baseUrl() + "/version.json");
        UpdateChecker checker = UpdateChecker.start(new QueueClient());
        // UpdateChecker.start checks in the background, so this polls every 20 ms for up to 10
        // seconds; with no offer by then the reads below fail.
        for (long end = System.currentTimeMillis() + 10_000; checker.updateInfo.getValue() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        UpdateOffer offer = checker.updateInfo.getValue();
        assertEquals(15, offer.versionCode);
        // The 39-character name is expected cut to its first 24 characters.
        assertEquals("1.5 com um nome longo de", offer.versionName);
        assertEquals("https://app-updates.example/releases/15", offer.pageUrl);

        // Each rejected version file replaces the earlier offer with none.
        String[] rejected = {version(14, "https://app-updates.example/releases/14"), version(16, "https://elsewhere.example/16"),
                version(16, "http://app-updates.example/16"), version(16, "https://app-updates.example:8443/16"), "not json"};
        for (String file : rejected) {
            // The offer is put back before each file, so a null shows that file alone cleared it;
            // the file text is the failure message.
            checker.updateInfo.setValue(offer);
            server.setVersionFile(file);
            run(checker, 0);
            assertNull(file, checker.updateInfo.getValue());
        }
        server.stop();
    }

    @Test
    public void headTimesTheQueueServerAndReportsAStoppedOneUnreachable() throws Exception {
        server.addQueue("t1", "Fila", true);
        System.setProperty("filarapida.queueApi", server.start(0).baseUrl());
        QueueClient client = new QueueClient();
        FlowValue up = (FlowValue) run(client, 1);
        assertTrue(up.reachable);
        // A reachable server is expected to report a non-negative latency; stopping it makes the
        // same client report it unreachable.
        assertTrue(up.latencyMs >= 0);

        server.stop();
        FlowValue down = (FlowValue) run(client, 1);
        assertFalse(down.reachable);
    }
}
