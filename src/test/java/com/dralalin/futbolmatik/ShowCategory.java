package com.dralalin.futbolmatik;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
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
        Intent intent = new Intent().putExtra("btnId", System.getProperty("btnId"))
                .putExtra("jsonArray", System.getProperty("jsonArray"));
        newCpnActivityDetails activity = Robolectric.buildActivity(newCpnActivityDetails.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.listcpn);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            ViewGroup row = (ViewGroup) adapter.getView(i, null, list);
            StringBuilder line = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                View child = row.getChildAt(c);
                if (child instanceof TextView) {
                    line.append(line.length() == 0 ? "" : " | ").append(((TextView) child).getText());
                }
            }
            System.out.println(line);
        }
    }
}
