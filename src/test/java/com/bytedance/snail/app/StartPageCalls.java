package com.bytedance.snail.app;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.hybrid.spark.page.SparkActivity;

/**
 * The launcher's -Dstart.page.calls=FILE: the calls a web or Lynx page makes from its script. FILE holds one call a
 * line, the bridge's name and its params JSON ("x.canIUse {"method":"x.chooseMedia"}"; none is {}); blank lines and
 * lines starting with # are left out. Each page the app opens makes them in order, each once the one before it was
 * answered; the run prints each answer and each event the page receives.
 */
final class StartPageCalls {
    private StartPageCalls() {
    }

    static void install() throws IOException {
        String file = System.getProperty("start.page.calls", "");
        if (file.isEmpty()) {
            return;
        }
        List<String[]> calls = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                int space = line.indexOf(' ');
                calls.add(space < 0 ? new String[] {line, "{}"}
                        : new String[] {line.substring(0, space), line.substring(space + 1).trim()});
            }
        }
        SparkActivity.pageScript = new SparkActivity.PageScript() {
            @Override
            public List<String[]> calls(String address) {
                System.out.println("== page " + address + " makes " + calls.size() + " calls");
                return calls;
            }

            @Override
            public void answered(String name, int code, String msg, JSONObject data) {
                try {
                    System.out.println("== page call " + name + " -> "
                            + (data != null ? data : new JSONObject().put("code", code).put("msg", msg)));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void received(String event, JSONObject params) {
                System.out.println("== page event " + event + " " + params);
            }
        };
    }
}
