package com.bytedance.snail.app;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import core.PushSdk;

/** The launcher's -Dstart.push=FILE: the push message in FILE (the push SDK's JSON body) reaches the started app as the push SDK delivers it. */
final class StartPush {
    private StartPush() {
    }

    static void deliver() throws IOException, InterruptedException {
        String file = System.getProperty("start.push", "");
        if (!file.isEmpty()) {
            String body = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            System.out.println("== push delivered: " + body.trim());
            PushSdk.deliver(body, 0);
        }
    }
}
