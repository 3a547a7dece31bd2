/*
 * Runs as a JUnit test so that Maven starts the app under Robolectric through Host. After the
 * launch it prints which screen is showing, then replays each line of the requests file as a call,
 * an answer or a referrer, echoing each request before running it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command: mvn -q test -Dtest=Start -Drequests=FILE. Launches the app, then plays FILE
 * line by line: "call METHOD [ARG]", "answer OK|CANCELED [JSON]", "referrer JSON".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        Host host = new Host();
        Activity screen = host.launch();
        System.out.println("on screen: " + screen.getClass().getName() + ", splash finished: " + host.splash.get().isFinishing());
        String requests = System.getProperty("requests");
        // Without a requests property, the run ends after the launch report.
        if (requests == null || requests.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(requests))) {
            // The split keeps at most three parts, so a JSON argument containing spaces stays
            // whole: "call startPay {"a": 1}" gives "call", "startPay" and the full JSON.
            String[] words = line.trim().split(" ", 3);
            // A blank line splits to a single empty word and is skipped, as is any line starting
            // with "#".
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            String arg = words.length > 2 ? words[2] : null;
            switch (words[0]) {
                case "call":
                    Object result = host.call(words[1], arg);
                    System.out.println("returned: " + result);
                    break;
                case "answer":
                    // Any word other than exactly "OK" is treated as a cancel.
                    host.answer("OK".equals(words[1]) ? Activity.RESULT_OK : Activity.RESULT_CANCELED, arg);
                    break;
                case "referrer":
                    // The referrer's JSON begins at the second word, so the whole rest of the line
                    // is taken; words[2] would drop its first part.
                    host.referrer(line.trim().substring("referrer".length()).trim());
                    break;
                default:
                    System.out.println("unknown request: " + line);
            }
        }
    }
}
