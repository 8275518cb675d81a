/*
 * Checks the GIF banner that newCpnMatchesAdapter puts into the second row: fetched from a local
 * HTTP server, loaded as a GifDrawable through Glide, and opening gifTargetUrl in a browser when
 * tapped. The MainActivity settings are static, so the @After hides the banner again for later
 * tests.
 */
package com.dralalin.futbolmatik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class newCpnMatchesAdapterTest {
    // A 1x1 GIF.
    private static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

    @After
    public void hideGif() {
        MainActivity.showGif = false;
    }

    @Test
    public void gifBannerInTheSecondRowOnlyLoadsTheGifAndOpensItsTarget() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system pick a free port, which is read back to build baseUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/banner.gif", exchange -> {
            exchange.sendResponseHeaders(200, GIF.length);
            exchange.getResponseBody().write(GIF);
            exchange.close();
        });
        server.start();
        try {
            MainActivity.showGif = true;
            MainActivity.baseUrl = "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
            MainActivity.gifFileName = "banner.gif";
            MainActivity.gifTargetUrl = "https://example.com/offer";
            JSONArray json = new JSONArray();
            // Three rows give a first row, the banner row and a later row to recycle the banner
            // row into.
            for (int i = 0; i < 3; i++) {
                json.put(newCpnActivityDetailsTest.match("10" + i, "MS1", "Paz", "70"));
            }
            newCpnActivityDetails activity = newCpnActivityDetailsTest.screen("btn_all_01", json).setup().get();
            ListView list = activity.findViewById(R.id.listcpn);
            ListAdapter adapter = list.getAdapter();

            assertEquals(View.GONE, adapter.getView(0, null, list).findViewById(R.id.reklamGorselKupon).getVisibility());
            View second = adapter.getView(1, null, list);
            ImageView image = second.findViewById(R.id.reklamGorselKupon);
            assertEquals(View.VISIBLE, image.getVisibility());
            // Glide loads off the main thread, so the loop sleeps and idles the main looper until
            // the drawable arrives, giving up after 500 tries of 10 ms; the next assert then
            // fails.
            for (int i = 0; i < 500 && !(image.getDrawable() instanceof GifDrawable); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(image.getDrawable() instanceof GifDrawable);

            // The tap must start an ACTION_VIEW intent in the browsable category for the target
            // address.
            image.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
            assertEquals(Uri.parse("https://example.com/offer"), opened.getData());

            // Refilling the banner row's view for position 2 must hide the image again, so
            // recycled rows do not keep the banner.
            assertEquals(View.GONE, adapter.getView(2, second, list).findViewById(R.id.reklamGorselKupon).getVisibility());
            MainActivity.showGif = false;
            // With showGif off, even position 1 hides the image.
            assertEquals(View.GONE, adapter.getView(1, null, list).findViewById(R.id.reklamGorselKupon).getVisibility());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
