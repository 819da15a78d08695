// Stand-in for the IM SDK's per-inbox pull state (an outside SDK): whether an inbox's pull is running
// or waiting, the status a pull ended with, and what a receive buffer parks while a cursor gap is open
// (messages waiting for it, whether one was found). In memory; a pull that runs holds the next back.
package com.bytedance.im.core.internal.utils;

import com.bytedance.im.core.model.Message2;

import checker.WaitChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PullStates implements WaitChecker {
    private final Set<Integer> pulling = new HashSet<>();
    private final Set<Integer> waiting = new HashSet<>();
    private final Map<Integer, Integer> statuses = new HashMap<>();
    private final Map<Integer, List<Message2>> waitingMessages = new HashMap<>();
    private boolean cursorGapFound;

    /** A pull of the inbox starts: its last status is dropped. */
    public synchronized void reset(int inboxType) {
        statuses.remove(inboxType);
        waiting.remove(inboxType);
        pulling.add(inboxType);
    }

    public synchronized void markFinished(int inboxType) {
        pulling.remove(inboxType);
    }

    public synchronized boolean isPulling(int inboxType) {
        return pulling.contains(inboxType);
    }

    public synchronized boolean isWaiting(int inboxType) {
        return waiting.contains(inboxType);
    }

    @Override
    public synchronized boolean shouldWait(int inboxType) {
        return pulling.contains(inboxType) || waiting.contains(inboxType);
    }

    public synchronized boolean hasStatus(int inboxType) {
        return statuses.containsKey(inboxType);
    }

    public synchronized void setStatus(int inboxType, int status) {
        statuses.put(inboxType, status);
    }

    public synchronized void addWaitingMessage(int inboxType, Message2 message) {
        List<Message2> list = waitingMessages.get(inboxType);
        if (list == null) {
            list = new ArrayList<>();
            waitingMessages.put(inboxType, list);
        }
        list.add(message);
    }

    public synchronized void setCursorGapFound(boolean found) {
        cursorGapFound = found;
    }
}
