/*
 * Robolectric tests for the adapter package's helpers: the tip dialog's text, layout and size;
 * HttpUtils against a real HTTP server on the loopback address; and resource ids found by name
 * through ActivityAdapter.
 */
package com.zalsarel.apiadapter.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.bratador.qfyy.huawei.R;
import com.sun.net.httpserver.HttpServer;

import org.cocos2dx.javascript.Host;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Host host = new Host();

    @Test
    public void theLowVersionTipShowsAndDismissClosesIt() throws Exception {
        Activity screen = host.launch();
        MyBaseDialog dialog = new MyBaseDialog(screen, MyBaseDialog.TIP_VERSION_LOW);
        dialog.showDialog();
        assertTrue(dialog.dialog.isShowing());
        assertEquals("友情提示", dialog.titleView.getText().toString());
        assertTrue(dialog.contentView.getText().toString().contains("3.0.3"));
        assertEquals(View.GONE, dialog.linkView.getVisibility());
        WindowManager.LayoutParams window = dialog.dialog.getWindow().getAttributes();
        // Integer division comes before multiplying, so the width is floor(width / 8) * 6. A
        // 1080-pixel screen gives 135 * 6 = 810, and a 1920-pixel height gives 192 * 3 = 576.
        assertEquals(MyBaseDialog.getScreenWidth(screen) / 8 * 6, window.width);
        assertEquals(MyBaseDialog.getScreenHeight(screen) / 10 * 3, window.height);
        dialog.dismissButton.performClick();
        assertFalse(dialog.dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "land")
    public void thePlainDialogKeepsItsLayoutTextsInLandscape() throws Exception {
        Activity screen = host.launch();
        MyBaseDialog dialog = new MyBaseDialog(screen);
        dialog.showDialog();
        assertEquals("提示", dialog.titleView.getText().toString());
        assertEquals(View.VISIBLE, dialog.linkView.getVisibility());
        WindowManager.LayoutParams window = dialog.dialog.getWindow().getAttributes();
        // The landscape configuration uses other ratios: floor(width / 9) * 4 wide and
        // floor(height / 6) * 3 high.
        assertEquals(MyBaseDialog.getScreenWidth(screen) / 9 * 4, window.width);
        assertEquals(MyBaseDialog.getScreenHeight(screen) / 6 * 3, window.height);
    }

    @Test
    public void httpUtilsAgainstALocalServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // /json serves a JSON object, /post echoes the request body, and every other path gets
            // "plain". Only /missing answers with status 404.
            byte[] body = (path.equals("/json") ? "{\"a\":1}" : path.equals("/post")
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : "plain")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(path.equals("/missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // The expected text has a trailing newline that the server did not send, which pins
            // how HttpUtils.get assembles the body it reads.
            assertEquals("plain\n", HttpUtils.get(base + "/text"));
            assertEquals(1, HttpUtils.getJSON(base + "/json").getInt("a"));
            assertThrows(JSONException.class, () -> HttpUtils.getJSON(base + "/text"));
            // The parameters go as a form-encoded body: the space becomes "+" and "&" becomes
            // "%26", which the server echoes back.
            assertEquals("k=a+b%26c\n", HttpUtils.doPost(base + "/post", Collections.singletonMap("k", "a b&c")));
            // A 404 answer gives an empty string rather than an exception.
            assertEquals("", HttpUtils.doPost(base + "/missing", Collections.singletonMap("k", "v")));
            assertThrows(StringIndexOutOfBoundsException.class, () -> HttpUtils.doPost(base + "/post", new HashMap<>()));
        } finally {
            // Stopping with a zero delay frees the port even when an assertion failed.
            server.stop(0);
        }
    }

    @Test
    public void rResolvesThroughTheAppsOwnResources() throws Exception {
        Activity screen = host.launch();
        int layout = screen.getResources().getIdentifier("my_base_dialog", "layout", screen.getPackageName());
        assertNotEquals(0, layout);
        assertEquals(layout, ActivityAdapter.getResId("my_base_dialog", "layout"));
        // A resource name the app does not define yields 0 through the same lookup as getResId.
        assertEquals(0, R.layout.upsdk_ota_update_view);
    }
}
