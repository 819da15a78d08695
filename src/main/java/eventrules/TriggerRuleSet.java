/*
 * Holds trigger rules keyed by rule id, with id -1 reserved for a default rule, and maps incoming
 * events to a rule id. setRules stores the map and derives knownEvents from the key and parameter
 * requirements of each non-default rule. matchEventRuleId checks eventIds first and then tests the
 * event's JSON params against each rule. hasDefaultRule and isDifferentFrom inspect the same map;
 * the JSONArray config is only stored and returned.
 */
package eventrules;

import android.text.TextUtils;

import app.log3.DelegatingLogger;

import hc.JsonMatchUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TriggerRuleSet {
    int currentLevel = 0;
    int maxCount = 5;
    int defaultRuleId = -1;
    /**
     * Rebuilt only in setRules, so changes to a rule's requirements made afterwards are not
     * reflected here.
     */
    private final Set<String> knownEvents = new HashSet<>();
    /**
     * Direct event-to-rule-id mapping that takes precedence over all param matching.
     */
    Map<String, Integer> eventIds;
    private JSONArray config;
    private Map<Integer, TriggerRule> rules;
    boolean enabled = false;


    TriggerRuleSet() {
    }

    public void setConfig(final JSONArray config) {
        this.config = config;
    }

    public JSONArray getConfig() {
        return this.config;
    }

    public int getCurrentLevel() {
        return this.currentLevel;
    }

    /**
     * True only when currentLevel is non-negative, maxCount is positive, and rule -1 exists with a
     * positive timeout; a default rule with timeout 0 gives false.
     */
    public boolean hasDefaultRule() {
        if (this.currentLevel >= 0 && this.maxCount > 0) {
            if (this.rules != null && !this.rules.isEmpty()) {
                if (!this.rules.containsKey(-1)) {
                    return false;
                } else {
                    final TriggerRule defaultRule = this.rules.get(-1);
                    return defaultRule != null && defaultRule.timeout > 0;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 这个方法设计一个 事件id 能匹配多个策略配置. 一个事件 id 对应多个 json pattern
     */
    public int matchEventRuleId(final String event, final String params) {
        // -1 means no match; unknown events stop here, before any JSON parsing.
        if (!this.isKnownEvent(event)) {
            return -1;
        }
        // A listed event returns its mapped id without looking at params; a null mapped value
        // gives -1.
        if (this.eventIds != null && this.eventIds.containsKey(event)) {
            final Integer ruleId = this.eventIds.get(event);
            return (ruleId != null) ? ruleId : -1;
        }
        // From here on, params must be non-empty JSON object text; a parse failure is logged and
        // treated as no match.
        if (TextUtils.isEmpty(params) || this.rules == null || this.rules.isEmpty()) {
            return -1;
        }
        JSONObject paramJson;
        try {
            paramJson = new JSONObject(params);
        } catch (JSONException e) {
            DelegatingLogger.getDefault().error("Cannot parse event params", e);
            return -1;
        }
        // Rules are tried in the map's iteration order and the first match wins; within a rule,
        // key sets are tried before parameter maps.
        for (Map.Entry<Integer, TriggerRule> entry : rules.entrySet()) {
            int ruleId = entry.getKey();

            // The default rule can never be matched by params.
            if (-1 == ruleId) {
                continue;
            }
            TriggerRule rule = entry.getValue();

            if (rule == null) {
                continue;
            }
            // 校验请求 keys
            if (rule.requiredKeys != null
                    && !rule.requiredKeys.isEmpty()
                    && rule.requiredKeys.containsKey(event)
            ) {
                List<Set<String>> ruleRequiredKeysList = rule.requiredKeys.get(event);

                if (ruleRequiredKeysList != null && !ruleRequiredKeysList.isEmpty()) {
                    for (Set<String> ruleRequiredKeys : ruleRequiredKeysList) {
                        if (ruleRequiredKeys != null && !ruleRequiredKeys.isEmpty() && JsonMatchUtils.matches(paramJson, ruleRequiredKeys)) {
                            return ruleId;
                        }
                    }
                }
            }
            // 校验请求 params
            if (rule.requiredParams != null && !rule.requiredParams.isEmpty() && rule.requiredParams.containsKey(event)) {
                List<Map<String, Object>> requiredParamsList = rule.requiredParams.get(event);

                if (requiredParamsList != null && !requiredParamsList.isEmpty()) {
                    for (Map<String, Object> requiredParams : requiredParamsList) {
                        if (requiredParams != null && !requiredParams.isEmpty() && JsonMatchUtils.matches(paramJson, requiredParams.keySet())) {
                            boolean matches = true;
                            // Every value must equal paramJson.opt(key) by equals, so types must
                            // agree; a required Long 1 does not match the Integer that JSONObject
                            // parses from 1. An empty key or a null value fails the whole map.
                            for (Map.Entry<String, Object> paramEntry : requiredParams.entrySet()) {
                                String key = paramEntry.getKey();
                                Object value = paramEntry.getValue();

                                if ((TextUtils.isEmpty(key) || value == null || !value.equals(paramJson.opt(key)))) {
                                    matches = false;
                                    break;
                                }
                            }
                            if (matches) {
                                return ruleId;
                            }
                        }
                    }
                }
            }

        }
        return -1;
    }

    public TriggerRule getRule(int level) {
        // Looks up by rule id, where -1 is the default rule; returns null when no rules are set.
        return rules != null ? rules.get(level) : null;
    }

    /**
     * Keeps the map by reference and clears knownEvents first, so passing null leaves only events
     * listed in eventIds matchable.
     */
    public void setRules(final Map<Integer, TriggerRule> rules) {
        this.rules = rules;
        knownEvents.clear();
        if (this.rules == null) {
            return;
        }
        for (Map.Entry<Integer, TriggerRule> entry : rules.entrySet()) {
            int ruleId = entry.getKey();

            if (-1 == ruleId) {
                continue;
            }
            TriggerRule rule = entry.getValue();

            if (rule == null) {
                continue;
            }
            if (rule.requiredKeys != null && !rule.requiredKeys.isEmpty()) {
                knownEvents.addAll(rule.requiredKeys.keySet());
            }
            if (rule.requiredParams != null && !rule.requiredParams.isEmpty()) {
                knownEvents.addAll(rule.requiredParams.keySet());
            }
        }
    }

    public Map<Integer, TriggerRule> getRules() {
        return this.rules;
    }

    private boolean isKnownEvent(final String event) {
        if (TextUtils.isEmpty(event)) {
            return false;
        }
        // 如果是 通过 eventIds 命中配置策略. 那么必定已经配了该事件
        if (eventIds != null && eventIds.containsKey(event)) {
            return true;
        }
        // 这种也是比较准确能判断, 这个事件完全命中了配置中某个策略的 keys, 或者 预期参数
        return knownEvents.contains(event);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Compares only rule ids and timestamps, so rules with the same ids and equal timestamps count
     * as the same even if other fields differ. Any null map, including both being null, counts as
     * different.
     */
    public boolean isDifferentFrom(TriggerRuleSet ruleSet) {
        if (ruleSet == null) {
            return true;
        }
        Map<Integer, TriggerRule> rules1 = this.getRules();
        Map<Integer, TriggerRule> rules2 = ruleSet.getRules();

        if (rules1 == null || rules2 == null) {
            return true;
        }
        if (rules1.size() != rules2.size()) {
            return true;
        }
        for (Map.Entry<Integer, TriggerRule> entry : rules1.entrySet()) {
            Integer levelId = entry.getKey();
            TriggerRule rule1 = entry.getValue();

            if (levelId == null || rule1 == null) {
                return true;
            }
            if (!rules2.containsKey(levelId)) {
                return true;
            }
            TriggerRule rule2 = rules2.get(levelId);

            if (rule2 == null) {
                return true;
            }
            if (rule1.getTimestamp() != rule2.getTimestamp()) {
                return true;
            }
        }
        return false;
    }
}
