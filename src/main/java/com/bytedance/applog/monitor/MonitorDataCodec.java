/*
 * Converts monitor counters between a nested map (outer key, then state, then counter) and a flat
 * list of JSON objects with key, state, total, date and optional duration fields, and merges
 * several such maps. toJsonList and fromJsonList agree on one convention: a duration of -1 means
 * none, is left out when writing, and comes back as -1 when reading. toRecordList wraps toJsonList
 * output in MonitorRecord objects. mergeRecordMaps sums totals and durations per key and state.
 */
package com.bytedance.applog.monitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

class MonitorDataCodec {

    /**
     * Null or empty input gives an empty map. Each object becomes one counter under
     * result[key][state]. A missing key or state falls back to "monitor_default", and when two
     * objects share key and state the later one replaces the earlier.
     */
    static Map<String, Map<String, Monitor.MonitorCounter>> fromJsonList(List<JSONObject> recordJsons) {
        Map<String, Map<String, Monitor.MonitorCounter>> result = new ConcurrentHashMap<>();
        if (recordJsons == null || recordJsons.size() == 0) {
            return result;
        }
        String key;
        String state;
        int total;
        long duration;
        long date;
        Monitor.MonitorCounter counter;
        Map<String, Monitor.MonitorCounter> records;
        for (JSONObject object : recordJsons) {
            try {
                key = object.optString("key", "monitor_default");
                state = object.optString("state", "monitor_default");
            } catch (Throwable ignored) {
                continue;
            }
            total = object.optInt("total", 0);
            duration = object.optLong("duration", -1L);
            date = object.optLong("date", 0);
            // A missing or zero date marks a record as unusable, so it is dropped; for example
            // {key:"a", state:"ok", total:3} with no date adds nothing to the result.
            if (date == 0) {
                continue;
            }
            counter = new Monitor.MonitorCounter(date);
            counter.total = total;
            counter.duration = duration;

            records = result.get(key);
            if (records == null) {
                records = new ConcurrentHashMap<>();
                result.put(key, records);
            }
            records.put(state, counter);
        }
        return result;
    }

    /**
     * Emits one object per non-null counter and skips null or empty inner maps; monitorMap itself
     * must not be null. Every object carries the fixed params_for_special value. A put that throws
     * loses only that one object, after its stack trace is printed.
     */
    static List<JSONObject> toJsonList(Map<String, Map<String, Monitor.MonitorCounter>> monitorMap) {
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Monitor.MonitorCounter>> entry : monitorMap.entrySet()) {
            Map<String, Monitor.MonitorCounter> records = entry.getValue();
            if (records == null || records.size() == 0) {
                continue;
            }

            for (Map.Entry<String, Monitor.MonitorCounter> e : records.entrySet()) {
                String state = e.getKey();
                Monitor.MonitorCounter counter = e.getValue();
                if (counter == null) {
                    continue;
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("key", entry.getKey());
                    object.put("state", state);
                    object.put("total", counter.total);
                    object.put("date", counter.date);
                    // -1 is the no-duration marker, so a counter {total 2, duration -1} is written
                    // without a duration field.
                    if (counter.duration != -1L) {
                        object.put("duration", counter.duration);
                    }
                    object.put("params_for_special", "applog_trace");
                    list.add(object);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        return list;
    }

    static List<MonitorRecord> toRecordList(Map<String, Map<String, Monitor.MonitorCounter>> monitorMap) {
        List<JSONObject> recordJson = toJsonList(monitorMap);
        ArrayList<MonitorRecord> result = new ArrayList<>();
        for (JSONObject json : recordJson) {
            result.add(new MonitorRecord(json));
        }
        return result;
    }

    /**
     * Builds a fresh map, so the input maps and their counters are never changed: each result
     * counter is either new or already owned by the result. Totals add up, and durations add up
     * while skipping -1, staying -1 only if every input was -1. Example: state s with {total 2,
     * duration -1} in the first map and {total 3, duration 5} in the second gives total 5 and
     * duration 5; durations 4 and 5 would give 9. The date is never copied from the inputs.
     */
    static Map<String, Map<String, Monitor.MonitorCounter>> mergeRecordMaps(Map<String, Map<String, Monitor.MonitorCounter>>... monitorMaps) {
        Map<String, Map<String, Monitor.MonitorCounter>> result = new ConcurrentHashMap<>();
        for (Map<String, Map<String, Monitor.MonitorCounter>> monitorMap : monitorMaps) {
            for (Map.Entry<String, Map<String, Monitor.MonitorCounter>> entry : monitorMap.entrySet()) {
                String key = entry.getKey();
                Map<String, Monitor.MonitorCounter> subMap = entry.getValue();
                if (subMap == null || subMap.size() == 0) {
                    continue;
                }

                for (Map.Entry<String, Monitor.MonitorCounter> entry2 : subMap.entrySet()) {
                    String state = entry2.getKey();
                    Monitor.MonitorCounter counter2 = entry2.getValue();
                    // get sub map
                    Map<String, Monitor.MonitorCounter> currentSubMap = result.get(key);
                    if (currentSubMap == null) {
                        currentSubMap = new ConcurrentHashMap<>(4);
                        result.put(key, currentSubMap);
                    }

                    // merge counter data
                    Monitor.MonitorCounter counter1 = currentSubMap.get(state);
                    if (counter1 == null) {
                        counter1 = new Monitor.MonitorCounter();
                        counter1.duration = -1L;
                    }

                    // A null input counter is skipped before anything is stored for its state,
                    // though the inner map for its key has already been added to the result.
                    if (counter2 == null) {
                        continue;
                    }
                    counter1.total += counter2.total;
                    // A fresh counter starts at -1, so the first real duration replaces it rather
                    // than being added to -1.
                    if (counter1.duration == -1L) {
                        counter1.duration = counter2.duration;
                    } else {
                        long duration = counter1.duration;
                        if (counter2.duration != -1L) {
                            duration += counter2.duration;
                        }
                        counter1.duration = duration;
                    }
                    currentSubMap.put(state, counter1);
                }
            }
        }
        return result;
    }
}
