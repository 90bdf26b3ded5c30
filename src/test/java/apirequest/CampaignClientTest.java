/*
 * Drives CampaignClient against a local stub API server that ApiTestSupport starts before each
 * test and that is stopped after it. The get helper sets a client's URL, method, callback and base
 * params, runs it and blocks until the callback has fired. The tests then check what the callback
 * got and what the stub server received: success on the main looper with parsed JSON, a failing
 * result code passed on as text, an empty body, a refused connection and a multipart support
 * request with an attached file.
 */
package apirequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.Constants;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class CampaignClientTest {
    CampaignApiServer server;
    Object result;
    /**
     * Stays null until the callback runs, which is the condition waitUntil polls for.
     */
    Boolean success;
    boolean onMainThread;

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    void get(CampaignClient client, String url) {
        client.requestUrl = url;
        client.httpMethod = "GET";
        client.callback = (isSuccess, data) -> {
            success = isSuccess;
            result = data;
            // Records whether the callback was delivered on the main looper.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        };
        // Sends the user id and mkey that the client read from the preferences.
        client.params.put("userid", client.userId);
        client.params.put("mkey", client.mKey);
        client.execute();
        // Blocks the test thread until the callback has set success.
        ApiTestSupport.waitUntil(() -> success != null);
    }

    @Test
    public void getSucceedsOnMainLooperWithParsedJson() {
        CampaignClient client = new CampaignClient(ApiTestSupport.prefs());
        get(client, client.baseUrl + Constants.agreeContentsPath);
        assertTrue(success);
        assertTrue(onMainThread);
        assertTrue(((JSONObject) result).optString("cs_agree_contents").contains("문의"));
        assertEquals("user1", server.requests(Constants.agreeContentsPath).get(0).params.get("userid"));
    }

    @Test
    public void nonSuccessResultArrivesAsItsCode() {
        // commit writes synchronously, so the client built next reads 999 as its mkey.
        ApiTestSupport.prefs().edit().putInt("PREFER_MKEY", 999).commit();
        CampaignClient client = new CampaignClient(ApiTestSupport.prefs());
        get(client, client.baseUrl + Constants.visitPath);
        assertEquals(false, success);
        // The stub server rejects mkey 999, and the client passes the result code to the callback
        // as the string "401".
        assertEquals("401", result);
    }

    @Test
    public void emptyBodyArrivesAsEmpty() throws Exception {
        // Port 0 picks a free port on the loopback address for a server that answers every path.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        empty.start();
        try {
            get(new CampaignClient(ApiTestSupport.prefs()), "http://127.0.0.1:" + empty.getAddress().getPort() + "/req");
        } finally {
            empty.stop(0);
        }
        assertEquals(false, success);
        assertEquals("empty!", result);
    }

    @Test
    public void refusedConnectionArrivesAsExceptionText() throws Exception {
        int port;
        // The socket is closed when the try block ends, so nothing listens on that port when the
        // request is made.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        get(new CampaignClient(ApiTestSupport.prefs()), "http://127.0.0.1:" + port + "/req");
        assertEquals(false, success);
        // The failure reaches the callback as the exception's text, which starts with its class
        // name.
        assertTrue(result.toString().startsWith("java.net.ConnectException"));
    }

    @Test
    public void submitCsPostsFieldsAndAttachedFile() throws Exception {
        File image = File.createTempFile("shot", ".png");
        // Writes a file of seven bytes, checked against the uploaded length below.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1, 2});
        ArrayList<String> files = new ArrayList<>();
        files.add(image.getPath());
        // The email has spaces on both sides, and the assertion on the email below expects them
        // trimmed.
        new CampaignClient(ApiTestSupport.prefs()).submitCs("홍길동", " hong@example.com ", "01012345678", "reward", 103,
                "적립 문의", "설치했는데 적립이 안 됐어요", files, (isSuccess, data) -> success = isSuccess);
        ApiTestSupport.waitUntil(() -> success != null);
        assertTrue(success);
        CampaignApiServer.Request request = server.requests("/partner/cs").get(0);
        assertEquals("홍길동", request.params.get("name"));
        assertEquals("hong@example.com", request.params.get("email"));
        // The int campaign id reaches the server as the text "103".
        assertEquals("103", request.params.get("campid"));
        assertEquals("설치했는데 적립이 안 됐어요", request.params.get("joininfo"));
        // The uploaded part is found by the temp file's name, and its size must equal the seven
        // bytes written.
        assertEquals(7, request.files.get(image.getName()).length);
    }
}
