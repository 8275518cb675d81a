package com.dralalin.futbolmatik;

import android.widget.ListView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command. It does the host's part: starts newCpnActivityDetails in Robolectric
 * with the extras btnId and jsonArray, a category id and a JSON file given as arguments, and
 * prints the texts of each row shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowCategory {
    public static void main(String[] args) throws Exception {
        // Robolectric runs this class in its own class loader, so the arguments go as properties.
        System.setProperty("btnId", args[0]);
        System.setProperty("jsonArray", new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        Result result = new JUnitCore().run(ShowCategory.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        newCpnActivityDetails activity = newCpnActivityDetailsTest.screen(System.getProperty("btnId"),
                System.getProperty("jsonArray")).setup().get();
        // JSON that does not parse leaves the list without an adapter, so nothing is printed.
        if (((ListView) activity.findViewById(R.id.listcpn)).getAdapter() != null) {
            for (List<String> row : newCpnActivityDetailsTest.rows(activity)) {
                System.out.println(String.join(" | ", row));
            }
        }
    }
}
