/*
 * Supplies one fixed JSON configuration document as a string, with no fields, inputs or side
 * effects: the single static method returns the same text on every call, and callers must parse it
 * themselves. The top level holds a message, a summary and a data object. Inside data is an array
 * of rule actions, each using fields such as action (either tc or dispatch), param, act_priority,
 * rule_id and sign. After the array come scalar settings and nested objects for HTTP/2 session
 * checks, periodic refresh, DNS and request retries. Nothing here reads, checks or changes the
 * JSON, so its correctness rests entirely on the literal text below.
 */
package network;

/**
 * Holds no state and declares no constructor, so Java supplies a public no-argument one. Creating
 * an instance gains nothing, because all use goes through the static getter. Because the class
 * keeps no cache or mutable data, concurrent callers on any thread see the same text, and no
 * initialisation order applies between this class and its callers. Changing the configuration
 * means editing the literal in the method body; no other member, file or resource in this class
 * feeds into it.
 */
public class DefaultDispatchConfig {
    // Built-in TTNet dispatch configuration as a JSON document.
    public static String getDispatchConfig()
    {
        // Every operand of this chain is a string literal, so under the Java language rules the
        // whole concatenation is one constant expression. It is built once rather than on each
        // call, and is interned like any literal. Inside the literal, each \" becomes a JSON
        // quote, and \t and \n only lay out the text. In the regex entries, the source \\\\d+
        // becomes \\d+ in the string, which a JSON parser reads as \d+, meaning one or more
        // digits. Any new backslash must be doubled twice the same way. The class-file format caps
        // a constant string at 65535 bytes in modified UTF-8, so growing this literal past that
        // fails compilation. Key order varies between action objects, which JSON objects allow,
        // and several actions share an act_priority value, such as 10000001.
        String config = "{\n" +
                "\t\"message\": \"success\",\n" +
                "\t\"summary\": \"c0c17fa5a86248eb9f0e8af7b238a777\",\n" +
                "\t\"data\": {\n" +
                "\t\t\"ttnet_dispatch_actions\": [{\n" +
                "\t\t\t\"act_priority\": 40041,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"oec-api.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"oec16-normal.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48107,\n" +
                "\t\t\t\"sign\": \"0d01d08edcd2d0dc9580430b638a473d\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50041,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"oec16-normal.tiktokv.com\", \"oec19-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"oec16-normal.tiktokv.com\", \"oec19-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48107,\n" +
                "\t\t\t\"sign\": \"cef3b35da97bd4093e7fe5c7d8eef2a7\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40051,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_replace\": \"fp22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"fp-sg.tiktokv.com\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48166,\n" +
                "\t\t\t\"sign\": \"344b4525c39fa299ed650d57a0701c8c\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40053,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"fp-va.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"fp22-normal-useast1a.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48166,\n" +
                "\t\t\t\"sign\": \"86f3f9acd0bedfb670a6967967ba6f72\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"fp16-normal-alisg.tiktokv.com\", \"fp22-normal-alisg.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"fp16-normal-alisg.tiktokv.com\", \"fp22-normal-alisg.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48166,\n" +
                "\t\t\t\"sign\": \"d78aa14dedd770c99006f520f86a4772\",\n" +
                "\t\t\t\"act_priority\": 50051,\n" +
                "\t\t\t\"action\": \"dispatch\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50053,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"fp16-normal-useast1a.tiktokv.com\", \"fp22-normal-useast1a.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504]\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"fp16-normal-useast1a.tiktokv.com\", \"fp22-normal-useast1a.tiktokv.com\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48166,\n" +
                "\t\t\t\"sign\": \"8123fdb05e141cc15b5108e1d5ca4064\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40111,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"mon.tiktokv.com\", \"mon-sg.tiktokv.com\", \"mon-va.tiktokv.com\", \"mon-i18n.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"mon-i18n.tiktokv.com\": \"mon15-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon-sg.tiktokv.com\": \"mon15-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon-va.tiktokv.com\": \"mon15-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon.tiktokv.com\": \"mon15-normal.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48167,\n" +
                "\t\t\t\"sign\": \"e4c4b072f771f96626dd8bf2905e6e96\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"rule_id\": 48167,\n" +
                "\t\t\t\"sign\": \"11cfb57f1fffc57f45aebe00e96510b9\",\n" +
                "\t\t\t\"act_priority\": 50111,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"mon15-normal.tiktokv.com\", \"mon16-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"mon15-normal.tiktokv.com\", \"mon16-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504]\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"host_replace\": \"webcast-ws.tiktokv.com\",\n" +
                "\t\t\t\t\"pattern_group\": [\"/webcast/im/push/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48169,\n" +
                "\t\t\t\"sign\": \"eb408aeeb3b581335276aca636b83cf6\",\n" +
                "\t\t\t\"act_priority\": 30071,\n" +
                "\t\t\t\"action\": \"tc\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40071,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"webcast-ws.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"working_mode\": 1,\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"host\": \"webcast22-ws.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"webcast16-ws.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}],\n" +
                "\t\t\t\t\t\"scheme_option\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 5\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48169,\n" +
                "\t\t\t\"sign\": \"0a70d8c4d220db34e51da3da2d6003e3\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40073,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"webcast-ws.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"webcast-ws.tiktokv.com\": \"webcast22-ws.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48169,\n" +
                "\t\t\t\"sign\": \"22660f4cc44da786701ef401d46a2d1d\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"webcast16-ws.tiktokv.com\", \"webcast22-ws.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"webcast16-ws.tiktokv.com\", \"webcast22-ws.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [400, 401, 403, 404, 500, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 48169,\n" +
                "\t\t\t\"sign\": \"6234167054c91df1fae1c02e90786a96\",\n" +
                "\t\t\t\"act_priority\": 50071,\n" +
                "\t\t\t\"action\": \"dispatch\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40011,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"description\": \"core_api\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 5,\n" +
                "\t\t\t\t\"host_group\": [\"api-core.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"host\": \"api22-core.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"api16-core.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 3000\n" +
                "\t\t\t\t\t}],\n" +
                "\t\t\t\t\t\"dsa_edge_route\": 1,\n" +
                "\t\t\t\t\t\"scheme_option\": 1,\n" +
                "\t\t\t\t\t\"working_mode\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 49263,\n" +
                "\t\t\t\"sign\": \"b312fe3f26f0e8a676890e520d168051\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"1e705b295360776c3d03458277070461\",\n" +
                "\t\t\t\"act_priority\": 40013,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"api-core.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"api-core.tiktokv.com\": \"api22-core.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 49263\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40015,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"description\": \"normal_api\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 5,\n" +
                "\t\t\t\t\"host_group\": [\"api-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"core_parallel\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"host\": \"api22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"api16-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 3000\n" +
                "\t\t\t\t\t}],\n" +
                "\t\t\t\t\t\"dsa_edge_route\": 1,\n" +
                "\t\t\t\t\t\"scheme_option\": 1,\n" +
                "\t\t\t\t\t\"working_mode\": 1\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 49263,\n" +
                "\t\t\t\"sign\": \"0ba112ac85b3cdf880f844ae37c7f2d1\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40017,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"api-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"api-normal.tiktokv.com\": \"api22-normal.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 49263,\n" +
                "\t\t\t\"sign\": \"6b333ad4294eb417408a9f4ea6e02e4c\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"a63152a1e7149d2bdfcf17607291968b\",\n" +
                "\t\t\t\"act_priority\": 50011,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"api16-core.tiktokv.com\", \"api22-core.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"api16-core.tiktokv.com\", \"api22-core.tiktokv.com\"]\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 49263\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50015,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"api16-normal.tiktokv.com\", \"api22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"api16-normal.tiktokv.com\", \"api22-normal.tiktokv.com\"]\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 49263,\n" +
                "\t\t\t\"sign\": \"2a6188c294f326eee3403bbf3313b08f\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"i.isnssdk.com\": \"api-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"i.sgsnssdk.com\": \"api.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"i.isnssdk.com\", \"i.sgsnssdk.com\"],\n" +
                "\t\t\t\t\"pattern_group\": [\"/service/settings/v\\\\d+/\", \"/feedback/\\\\d+/post_message/\"],\n" +
                "\t\t\t\t\"service_name\": \"change request\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 68847,\n" +
                "\t\t\t\"sign\": \"eccb8399f67a06e8271ca842313696cb\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"developer-sg.byteoversea.com\"],\n" +
                "\t\t\t\t\"service_name\": \"change request\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"developer-sg.byteoversea.com\": \"api.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/service/settings/\", \"/api/apps/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 68847,\n" +
                "\t\t\t\"sign\": \"435197be0b379ac1af6559ac37eed909\",\n" +
                "\t\t\t\"act_priority\": 30003\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"service_name\": \"change request\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"pitaya-sg.bytedance.com\": \"pitaya.tiktokv.com\",\n" +
                "\t\t\t\t\t\"sgali-mcs.byteoversea.com\": \"mcs-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"tp-pay-sg.byteoversea.com\": \"tp-pay-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"va-link.byteoversea.com\": \"www.tiktok.com\",\n" +
                "\t\t\t\t\t\"vcs-sg.byteoversea.com\": \"vcs-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"xlog-va.byteoversea.com\": \"xlog-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"abtest-va.byteoversea.com\": \"libra-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"imapi-sg.isnssdk.com\": \"imapi-16.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mssdk-sg.byteoversea.com\": \"mssdk-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"smr-aliva.byteoversea.com\": \"smr-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"starling-va.byteoversea.com\": \"starling-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"abtest-sg-tiktok.byteoversea.com\": \"libra-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"smr-sg.byteoversea.com\": \"smr-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"vcs-va.byteoversea.com\": \"vcs-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"abtest-va-tiktok-useast2a.byteoversea.com\": \"libra-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"location-va.byteintl.com\": \"location.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon.byteoversea.com\": \"mon-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"pitaya-task.byteintl.com\": \"pitaya-task.tiktokv.com\",\n" +
                "\t\t\t\t\t\"scalpel.byteintlapi.com\": \"scalpel-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"sdfp-sg.byteoversea.com\": \"sdfp-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"starling-sg.byteoversea.com\": \"starling-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"tp-pay-useast2a.byteoversea.com\": \"tp-pay-mva.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb-va-useast2a.byteoversea.com\": \"jsb-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb-va.byteoversea.com\": \"jsb-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"xlog.byteoversea.com\": \"xlog.tiktokv.com\",\n" +
                "\t\t\t\t\t\"picktalents.byteintl.com\": \"pick-pico.tiktok.com\",\n" +
                "\t\t\t\t\t\"pitaya-task-va.bytedance.com\": \"pitaya-task.tiktokv.com\",\n" +
                "\t\t\t\t\t\"pitaya-va.bytedance.com\": \"pitaya.tiktokv.com\",\n" +
                "\t\t\t\t\t\"tp-pay-mva.byteoversea.com\": \"tp-pay-mva.tiktokv.com\",\n" +
                "\t\t\t\t\t\"abtest-va-tiktok.byteoversea.com\": \"libra-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"dig-br.byteoversea.com\": \"dig.tiktokv.com\",\n" +
                "\t\t\t\t\t\"ug-sg.byteoversea.com\": \"ugattribution-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"vcs-va-useast2a.byteoversea.com\": \"vcs-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon.isnssdk.com\": \"mon.tiktokv.com\",\n" +
                "\t\t\t\t\t\"sdfp-va.byteoversea.com\": \"sdfp-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"maliva-mcs.byteoversea.com\": \"mcs-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"pitaya-task-sg.byteintlapi.com\": \"pitaya-task.tiktokv.com\",\n" +
                "\t\t\t\t\t\"verification-va-useast2a.byteoversea.com\": \"verification-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"client_monitor.isnssdk.com\": \"mon.tiktokv.com\",\n" +
                "\t\t\t\t\t\"f-p.sgsnssdk.com\": \"fp-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"verification-va.byteoversea.com\": \"verification-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"sgmapproxy.byteintl.com\": \"api.tiktokv.com\",\n" +
                "\t\t\t\t\t\"starling-oversea.byteoversea.com\": \"starling-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"verify-sg.byteoversea.com\": \"verify-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"vmweb-sg.byteoversea.com\": \"libraweb.tiktok.com\",\n" +
                "\t\t\t\t\t\"smr-aliva-useast2a.byteoversea.com\": \"smr-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb-sg.byteoversea.com\": \"jsb-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon-va.byteoversea.com\": \"mon.tiktokv.com\",\n" +
                "\t\t\t\t\t\"ipolyfill-origin-sg.byteintlapi.com\": \"ipolyfill.tiktokv.com\",\n" +
                "\t\t\t\t\t\"ipolyfill-origin-us.byteintlapi.com\": \"ipolyfill.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon.sgsnssdk.com\": \"mon-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"vmweb-va.byteoversea.com\": \"libraweb.tiktok.com\",\n" +
                "\t\t\t\t\t\"abtest-sg.byteoversea.com\": \"libra-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"imapi-mu.isnssdk.com\": \"im-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log.byteoversea.com\": \"log.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log16.byteoversea.com\": \"log.tiktokv.com\",\n" +
                "\t\t\t\t\t\"sg-link.byteoversea.com\": \"www.tiktok.com\",\n" +
                "\t\t\t\t\t\"f-p-va.isnssdk.com\": \"fp-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi.sgsnssdk.com\": \"hotapi-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"location-sg.byteintl.com\": \"location.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mssdk-va.byteoversea.com\": \"mssdk-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"pitaya.byteintl.com\": \"pitaya.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi-va-ueast2a-useast2a.isnssdk.com\": \"hotapi-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi-va.isnssdk.com\": \"hotapi-va.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 68847,\n" +
                "\t\t\t\"sign\": \"cf8a06f86b2cbda49d58b7b9b1a2c5d6\",\n" +
                "\t\t\t\"act_priority\": 30005,\n" +
                "\t\t\t\"action\": \"dispatch\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"ba99bd27f745a0bd04ffe90c07127a17\",\n" +
                "\t\t\t\"act_priority\": 40061,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 5,\n" +
                "\t\t\t\t\"host_group\": [\"log.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"working_mode\": 2,\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"host\": \"log22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"threshold\": 500,\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"log16-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"threshold\": 15000,\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}],\n" +
                "\t\t\t\t\t\"scheme_option\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 113214\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40063,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"log.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"log.tiktokv.com\": \"log22-normal.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 113214,\n" +
                "\t\t\t\"sign\": \"8ab21c16af4f5a9d5c467d8dc9e40fa1\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50061,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"log22-normal.tiktokv.com\", \"log16-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"log22-normal.tiktokv.com\", \"log16-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 113214,\n" +
                "\t\t\t\"sign\": \"0ff51dd3a23b396ba2495fc8c0584844\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 5,\n" +
                "\t\t\t\t\"host_group\": [\"rtlog.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"scheme_option\": 1,\n" +
                "\t\t\t\t\t\"working_mode\": 2,\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"threshold\": 500,\n" +
                "\t\t\t\t\t\t\"weight\": 0,\n" +
                "\t\t\t\t\t\t\"host\": \"rtlog22-normal.tiktokv.com\"\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"rtlog16-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"threshold\": 15000,\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}]\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 113215,\n" +
                "\t\t\t\"sign\": \"9ce54602599b620eac80ff0b4fa7b67f\",\n" +
                "\t\t\t\"act_priority\": 40065\n" +
                "\t\t}, {\n" +
                "\t\t\t\"rule_id\": 113215,\n" +
                "\t\t\t\"sign\": \"3b540d619c66e3f8dcb9323a5894d0f3\",\n" +
                "\t\t\t\"act_priority\": 40067,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"rtlog.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"rtlog.tiktokv.com\": \"rtlog22-normal.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50065,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"rtlog22-normal.tiktokv.com\", \"rtlog16-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"rtlog22-normal.tiktokv.com\", \"rtlog16-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 113215,\n" +
                "\t\t\t\"sign\": \"c9250267630db0c65eb3f6f4aa1e7bae\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"65208d0bb62f58fb93d3fbb69a3499ac\",\n" +
                "\t\t\t\"act_priority\": 40091,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"mssdk-sg.tiktokv.com\", \"mssdk-va.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"mssdk-sg.tiktokv.com\": \"mssdk22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mssdk-va.tiktokv.com\": \"mssdk22-normal.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 123827\n" +
                "\t\t}, {\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"hotapi-sg.tiktokv.com\": \"hotapi22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi-va.tiktokv.com\": \"hotapi22-normal.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"hotapi-va.tiktokv.com\", \"hotapi-sg.tiktokv.com\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 123827,\n" +
                "\t\t\t\"sign\": \"ac64a9f1a147d60060d203872ff2e2b7\",\n" +
                "\t\t\t\"act_priority\": 40101\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50091,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"mssdk16-normal.tiktokv.com\", \"mssdk22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"mssdk16-normal.tiktokv.com\", \"mssdk22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 123827,\n" +
                "\t\t\t\"sign\": \"9b8d8e0a5f60e5e75ca7e02d596b1277\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50101,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"hotapi16-normal.tiktokv.com\", \"hotapi22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"hotapi16-normal.tiktokv.com\", \"hotapi22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 123827,\n" +
                "\t\t\t\"sign\": \"568f4fa567d46928fdefc27dc8cddb91\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40081,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"libra-sg.tiktokv.com\", \"libra-va.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"libra-sg.tiktokv.com\": \"libra22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\"libra-va.tiktokv.com\": \"libra22-normal.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 123828,\n" +
                "\t\t\t\"sign\": \"5e72dcd9e1f41dd581a7387da4eae750\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50081,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"libra16-normal.tiktokv.com\", \"libra22-normal.tiktokv.com\"]\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"libra16-normal.tiktokv.com\", \"libra22-normal.tiktokv.com\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 123828,\n" +
                "\t\t\t\"sign\": \"d80ee4b2fcc51cde74c50ef4fa6715fc\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40051,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"fp-sg.pipopay.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"pay22-normal-alisg.pipopay.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 125487,\n" +
                "\t\t\t\"sign\": \"5c7ba5664231dfbefb57f3da57442cf8\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"79c43e6373a336132a62b4911f38d582\",\n" +
                "\t\t\t\"act_priority\": 40053,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"fp-va.pipopay.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"pay22-normal-useast1a.pipopay.com\",\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 125487\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"pay16-normal-alisg.pipopay.com\", \"pay22-normal-alisg.pipopay.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"pay16-normal-alisg.pipopay.com\", \"pay22-normal-alisg.pipopay.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504]\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 125487,\n" +
                "\t\t\t\"sign\": \"f2520d75eebb4fb92cc93914b08fcf1d\",\n" +
                "\t\t\t\"act_priority\": 50051,\n" +
                "\t\t\t\"action\": \"dispatch\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"pay16-normal-useast1a.pipopay.com\", \"pay22-normal-useast1a.pipopay.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"use_default_host\": 1,\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"pay16-normal-useast1a.pipopay.com\", \"pay22-normal-useast1a.pipopay.com\"]\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 125487,\n" +
                "\t\t\t\"sign\": \"7f3dda6a66b5768b687d7727e50fdcf9\",\n" +
                "\t\t\t\"act_priority\": 50053\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40021,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 5,\n" +
                "\t\t\t\t\"host_group\": [\"webcast-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"host\": \"webcast22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"webcast16-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 3000\n" +
                "\t\t\t\t\t}],\n" +
                "\t\t\t\t\t\"dsa_edge_route\": 1,\n" +
                "\t\t\t\t\t\"scheme_option\": 1,\n" +
                "\t\t\t\t\t\"working_mode\": 1\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 140461,\n" +
                "\t\t\t\"sign\": \"06848b3d5a6839b584266ffa217fe831\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40023,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"webcast-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"webcast-normal.tiktokv.com\": \"webcast22-normal.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 140461,\n" +
                "\t\t\t\"sign\": \"21011b9ed6299e5a52af9b21795e60cb\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"e1851ca8a1059944afe92c2c28809a3e\",\n" +
                "\t\t\t\"act_priority\": 50021,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"webcast16-normal.tiktokv.com\", \"webcast22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"webcast16-normal.tiktokv.com\", \"webcast22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 140461\n" +
                "\t\t}, {\n" +
                "\t\t\t\"rule_id\": 142530,\n" +
                "\t\t\t\"set_req_priority\": 1090,\n" +
                "\t\t\t\"sign\": \"0f2423c0986eebe1c9d2aca7b53ab1df\",\n" +
                "\t\t\t\"act_priority\": 1080,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/tiktok/v1/kids/policy/notice/\", \"/aweme/v1/policy/notice/\", \"/aweme/v1/policy/notice/approve/\", \"/obj/tiktok-teko-source-sg/\", \"/obj/byte-gurd-source-tx/\", \"/obj/tiktok-teko-source-euttp/\", \"/obj/tiktok_web_login_static/\", \"/src/server/v5/package\", \"/aweme/v1/data/user/info/request/apply\", \"/aweme/v1/data/user/info/request/list\", \"/aweme/v1/data/user/info/category/list/\", \"/aweme/v1/data/user/information/download\", \"/aweme/v1/data/user/info/download/enable\", \"/aweme/v1/data/user/info/request/apply/guest/\", \"/aweme/v1/data/user/info/download/enable/guest/\", \"/aweme/v1/data/user/info/download/guest/\", \"/aweme/v1/data/user/info/request/list/guest/\", \"/aweme/v1/data/user/information/download/logout/\", \"/aweme/v1/data/user/info/download/enable/logout/\", \"/aweme/v1/data/user/info/request/cancel/\", \"/device_register/\", \"/tpp/inapp/pns_product_poseidon/dyd\", \"/web-inapp/download-your-data\", \"/passport/user/appeal_ticket\", \"/passport/auth/available_ways\", \"/passport/mobile/send_code\", \"/passport/mobile/validate_code\", \"/passport/account/verify\", \"/passport/user/logout\", \"/passport/account/info/v2\", \"/gecko/server/v5/package\", \"/gecko/api/settings/v1\", \"/obj/tiktok-teko-sg/\", \"/service/2/app_log\", \"/aweme/v1/user/block/list/\", \"/aweme/v1/user/profile/self/\", \"/tiktok/user/profile/self/v1\", \"/tiktok/user/relation/social/data/check/v1\", \"/aweme/v1/user/settings/\", \"/lite/v2/user/detail/self\", \"/tiktok/privacy/\", \"/ttmusic/commerce/me/subscription\", \"/ttmusic/me/setting\", \"/ttmusic/me/open/authorized\", \"/ttmusic/me/export\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 0,\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"service_name\": \"jump drop flow\"\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 1084,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"service_name\": \"drop flow\",\n" +
                "\t\t\t\t\"contain_group\": [\"/passport/email/register/\", \"/passport/email/register_verify/\", \"/passport/email/register_verify_login/\", \"/passport/app/email/register/code_verify/\", \"/passport/auth/login/\", \"/passport/mobile/sms_login/\", \"/passport/email/register/v2/\", \"/passport/user/check_email_registered\", \"/passport/email/oauth_bind_register_or_login\", \"/passport/employee/account/create\", \"/passport/carrier_auth/login_continue\", \"/passport/mobile/oauth_bind_register_or_login\", \"/passport/mobile/sms_login_continue\", \"/passport/app/email/register/ticket_register\", \"/passport/mobile/register\", \"/passport/username/register\", \"/aweme/v3/verification/age\"],\n" +
                "\t\t\t\t\"drop\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"possibility\": 100\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 142598,\n" +
                "\t\t\t\"sign\": \"da352be7ff45c1d1c68a9533c83fbad5\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 1082,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"service_name\": \"jump drop flow\",\n" +
                "\t\t\t\t\"contain_group\": [\"/passport/\", \"/ttmusic/login\", \"/device_register/\", \"/captcha/\", \"/tiktok/v1/calculate/age/\", \"/aweme/v3/verification/age/\", \"/aweme/v1/check/out/\", \"/tiktok/privacy/user/settings/v2\", \"/tiktok/privacy/setting/restriction/v1\", \"/tiktok/privacy/user/settings/update/v1\", \"/tiktok/location/delete\", \"/tiktok/privacy/item/cascaded/list/v1\", \"/tiktok/privacy/item/cascade/list/v1\", \"/tiktok/privacy/item/cascade/delete/v1\", \"/tiktok/privacy/notice/detail/v1\", \"/aweme/v1/user/block/list/\", \"/aweme/v1/user/profile/self/\", \"/tiktok/user/profile/self/v1\", \"/aweme/v1/user/settings/\", \"/legal/terms-of-use\", \"/legal/page/row/terms-of-service\", \"/legal/privacy-policy\", \"/legal/page/row/privacy-policy\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 0,\n" +
                "\t\t\t\t\"host_group\": [\"*\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 144182,\n" +
                "\t\t\t\"set_req_priority\": 1084,\n" +
                "\t\t\t\"sign\": \"cdd507b4c12152b00851fff4c93aa601\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"possibility\": 100,\n" +
                "\t\t\t\t\"service_name\": \"drop flow\",\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"drop\": 1,\n" +
                "\t\t\t\t\"drop_reason\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"*\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 144182,\n" +
                "\t\t\t\"sign\": \"4803e2058b2abab3acc0a213223b6442\",\n" +
                "\t\t\t\"act_priority\": 1083\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 40031,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 5,\n" +
                "\t\t\t\t\"host_group\": [\"search.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"candidates\": [{\n" +
                "\t\t\t\t\t\t\"host\": \"search22-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 0\n" +
                "\t\t\t\t\t}, {\n" +
                "\t\t\t\t\t\t\"host\": \"search16-normal.tiktokv.com\",\n" +
                "\t\t\t\t\t\t\"weight\": 3000\n" +
                "\t\t\t\t\t}],\n" +
                "\t\t\t\t\t\"dsa_edge_route\": 1,\n" +
                "\t\t\t\t\t\"scheme_option\": 1,\n" +
                "\t\t\t\t\t\"working_mode\": 1\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 151575,\n" +
                "\t\t\t\"sign\": \"29af51cb51ee0352d51b247ceeba7e15\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"search.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"search.tiktokv.com\": \"search22-normal.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 151575,\n" +
                "\t\t\t\"sign\": \"1f4ce64d0da2f42fbacd7c740bdf1103\",\n" +
                "\t\t\t\"act_priority\": 40033\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 50031,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 3,\n" +
                "\t\t\t\t\"host_group\": [\"search16-normal.tiktokv.com\", \"search22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"error_code\": [404, 501, 502, 503, 504],\n" +
                "\t\t\t\t\t\"forbid_duration\": 300,\n" +
                "\t\t\t\t\t\"forbid_threshold\": 0.2,\n" +
                "\t\t\t\t\t\"least_sample\": 3,\n" +
                "\t\t\t\t\t\"random_select\": 0,\n" +
                "\t\t\t\t\t\"target_hosts\": [\"search16-normal.tiktokv.com\", \"search22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\t\"use_default_host\": 1\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 151575,\n" +
                "\t\t\t\"sign\": \"fd6d2535489d8a08b6db002f313a92fa\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"da5b5e2f839f841e8901f1d4ff5123a7\",\n" +
                "\t\t\t\"act_priority\": 30081,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"i.isnssdk.com\": \"mon-va.tiktokv.com\",\n" +
                "\t\t\t\t\t\"i.sgsnssdk.com\": \"mon-sg.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/monitor/collect/\", \"/monitor/appmonitor/v3/settings\", \"/monitor/appmonitor/v4/settings\", \"/monitor/appmonitor/v4/batch_settings\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"i.isnssdk.com\", \"i.sgsnssdk.com\"],\n" +
                "\t\t\t\t\"service_name\": \"change request\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154211\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"2e71201e2547ce5a1aa1ee3bebaf2611\",\n" +
                "\t\t\t\"act_priority\": 30121,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"analytics.tiktok.com\": \"analytics-exp-sg.tiktok.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/public/clue/vote/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"analytics.tiktok.com\"],\n" +
                "\t\t\t\t\"service_name\": \"clue domain replacement\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154211\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"273b7a15244f5afb1dafc8c8ddfbae33\",\n" +
                "\t\t\t\"act_priority\": 30123,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/api/v2/pixel\", \"/api/v2/performance\", \"/api/v2/interaction\", \"/api/v2/monitor\", \"/i18n/pixel/log\", \"/.well-known\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"analytics.tiktok.com\"],\n" +
                "\t\t\t\t\"service_name\": \"analytics domain replacement\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"analytics.tiktok.com\": \"analytics-sg.tiktok.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154211\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30125,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"equal_group\": [\"/activity/detect/\"],\n" +
                "\t\t\t\t\"host_group\": [\"location.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"location domain replace\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"location.tiktokv.com\": \"location-v6.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154211,\n" +
                "\t\t\t\"sign\": \"be95e0919cb6b929cb02719326ab8f4f\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30007,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"api.tiktokv.com\", \"api-h2.tiktokv.com\", \"api-va.tiktokv.com\", \"api16.tiktokv.com\", \"api16-va.tiktokv.com\", \"api19.tiktokv.com\", \"api19-va.tiktokv.com\", \"api21.tiktokv.com\", \"api15-h2.tiktokv.com\", \"api21-h2.tiktokv.com\", \"api21-va.tiktokv.com\", \"api22.tiktokv.com\", \"api22-va.tiktokv.com\", \"api-t.tiktok.com\", \"tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"api-normal.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"1423ed12c1e9ec1883a3b8f856a47c12\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30009,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"description\": \"normal_api\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"pattern_group\": [\"/scc_sdk/url_scan_v3\", \"/ssp_sdk/url_resource\", \"/ssp_sdk/landingpage_report\", \"/2/data/upload_image/.*\", \"/api/apps/v3/meta.*\", \"/passport/token/beat/.*\", \"/passport/token/change/.*\", \"/passport/user/logout/.*\", \"/tfe/api/request_combine/v\\\\d+/\"],\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"host_replace\": \"api-normal.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"b8e74560616b1b04d43cdfe8a7ba1c42\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"api-core-va.tiktokv.com\", \"api-h2-eagle.tiktokv.com\", \"api16-core-va.tiktokv.com\", \"api19-core-va.tiktokv.com\", \"api21-core-va.tiktokv.com\", \"api21-h2-eagle.tiktokv.com\", \"api22-h2-eagle.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"api-core.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"0cdfc2e493189ece1b4bfbca05cb5e19\",\n" +
                "\t\t\t\"act_priority\": 30011,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"description\": \"core_domain\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"api-normal.tiktokv.com\", \"widget-va.tiktokv.com\", \"widget-sg.tiktokv.com\", \"vas-alisg16.tiktokv.com\", \"upload22-normal-c-alisg.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"api-core.tiktokv.com\",\n" +
                "\t\t\t\t\"pattern_group\": [\"/aweme/v\\\\d+/aweme/post/\", \"/aweme/v\\\\d+/aweme/stats/\", \"/aweme/v\\\\d+/create/aweme/\", \"/aweme/v\\\\d+/feed/\", \"/aweme/v\\\\d+/follow/feed/\", \"/aweme/v\\\\d+/upload/authkey/\", \"/aweme/v\\\\d+/user/\", \"/aweme/v\\\\d+/user/profile/other/\", \"/aweme/v\\\\d+/user/profile/self/\", \"/video/openapi/v\\\\d+/\", \"/top/v\\\\d+\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"0dcc8e48f1d80aa9e336fa126b6213fb\",\n" +
                "\t\t\t\"act_priority\": 30013,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"description\": \"core_api\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30015,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"description\": \"im_api\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"im-va.tiktokv.com\", \"imapi-16.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"api-normal.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"f7b84bb5ba347c691b85876666f61884\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30021,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"equal_group\": [\"/webcast/feed/\", \"/webcast/room/enter/\", \"/webcast/room/create/\", \"/webcast/room/chat/\", \"/webcast/room/ping/anchor/\", \"/webcast/gift/list/\", \"/webcast/gift/send/\", \"/webcast/assets/effects/\"],\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"host_replace\": \"webcast-normal.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"9567fe9827bb3222aee534f8a87afd89\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_replace\": \"webcast-normal.tiktokv.com\",\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"webcast.tiktokv.com\", \"webcast-va.tiktokv.com\", \"webcast16.tiktokv.com\", \"webcast16-va.tiktokv.com\", \"webcast19.tiktokv.com\", \"webcast19-va.tiktokv.com\", \"webcast21.tiktokv.com\", \"webcast21-va.tiktokv.com\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"4a7dd55cacc6d21b4a348aeb5379e972\",\n" +
                "\t\t\t\"act_priority\": 30023,\n" +
                "\t\t\t\"action\": \"tc\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30025,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"ttlive-va.tiktok.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"ttlive.tiktok.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"57475c33f8788fb2da62dcea4663112b\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"05668f1363edc9c0ab6110693d889087\",\n" +
                "\t\t\t\"act_priority\": 30031,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"description\": \"search_api\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"host_replace\": \"search.tiktokv.com\",\n" +
                "\t\t\t\t\"pattern_group\": [\"/aweme/v1/general/search/single/.*\", \"/aweme/v1/general/search/stream/.*\", \"/aweme/v1/search/item/.*\", \"/aweme/v1/challenge/search/.*\", \"/aweme/v1/music/search/.*\", \"/aweme/v1/discover/search/.*\", \"/aweme/v1/search/ecom/.*\", \"/aweme/v1/live/search/.*\", \"/aweme/v1/search/sug/.*\", \"/aweme/v1/search/user/sug/.*\", \"/aweme/v1/search/challengesug/.*\", \"/aweme/v1/search/clicksug/.*\", \"/aweme/v1/trending/search/inflow/.*\", \"/aweme/v1/suggest/deletemostvisit/.*\", \"/aweme/v1/suggest/guide/.*\", \"/aweme/v1/search/billboard/.*\", \"/aweme/v1/search/survey/submit/.*\", \"/aweme/v1/search/survey/detail/.*\", \"/aweme/v1/search/forecast/.*\", \"/aweme/v1/search/loadmore/.*\", \"/aweme/v1/loadmore/wish/.*\", \"/aweme/v\\\\d+/search/.*\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 30041,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/aweme/v1/oec/affiliate/live/\", \"/aweme/v1/oec/live/\"],\n" +
                "\t\t\t\t\"host_group\": [\"*\"],\n" +
                "\t\t\t\t\"host_replace\": \"oec-api.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"e9fb439d45765707bd87e8e6725acd9e\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"f6d2d49559201ac8220cf98cec69ebd6\",\n" +
                "\t\t\t\"act_priority\": 30061,\n" +
                "\t\t\t\"action\": \"tc\",\n" +
                "\t\t\t\"description\": \"applog\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"log.tiktokv.com\", \"log-va.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"log.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212\n" +
                "\t\t}, {\n" +
                "\t\t\t\"description\": \"rtlog\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"host_group\": [\"rtlog-va.tiktokv.com\", \"rtlog.tiktokv.com\"],\n" +
                "\t\t\t\t\"host_replace\": \"rtlog.tiktokv.com\"\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 154212,\n" +
                "\t\t\t\"sign\": \"1684be1616b615a0e16e17eaa4038bfb\",\n" +
                "\t\t\t\"act_priority\": 30063,\n" +
                "\t\t\t\"action\": \"tc\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"sign\": \"5e848e1f21330b4b88bd27de3aa6ac9a\",\n" +
                "\t\t\t\"act_priority\": 40001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/monetization/v1/get_valid_pi_list\", \"/monetization/v1/get_card_number\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 0,\n" +
                "\t\t\t\t\"host_group\": [\"fp-sg.pipopay.com\", \"fp-va.pipopay.com\"]\n" +
                "\t\t\t},\n" +
                "\t\t\t\"rule_id\": 175564,\n" +
                "\t\t\t\"set_req_priority\": 50001\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"rtlog16-normal.tiktokv.com\", \"rtlog19-normal.tiktokv.com\", \"rtlog-va.tiktokv.com\", \"rtlog17-normal.tiktokv.com\", \"log31-normal.tiktokv.com\", \"log16-normal.tiktokv.com\", \"rtlog.tiktokv.com\", \"log.tiktokv.com\", \"log15-normal.tiktokv.com\", \"log17-normal.tiktokv.com\", \"log19-normal.tiktokv.com\", \"rtlog15-normal.tiktokv.com\", \"rtlog31-normal.tiktokv.com\", \"log22-normal.tiktokv.com\", \"log16-normal-c-useast2a.ttapis.com\", \"log-va.tiktokv.com\", \"rtlog22-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_log_alisg\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"rtlog19-normal.tiktokv.com\": \"rtlog19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log.tiktokv.com\": \"log16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log16-normal.tiktokv.com\": \"log16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log19-normal.tiktokv.com\": \"log19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log31-normal.tiktokv.com\": \"log31-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log16-normal-c-useast2a.ttapis.com\": \"log16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log17-normal.tiktokv.com\": \"log17-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog-va.tiktokv.com\": \"rtlog16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog31-normal.tiktokv.com\": \"rtlog31-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog17-normal.tiktokv.com\": \"rtlog17-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log15-normal.tiktokv.com\": \"log15-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log22-normal.tiktokv.com\": \"log22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog.tiktokv.com\": \"rtlog16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog16-normal.tiktokv.com\": \"rtlog16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"log-va.tiktokv.com\": \"log16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog15-normal.tiktokv.com\": \"rtlog15-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"rtlog22-normal.tiktokv.com\": \"rtlog22-normal-alisg.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"www.tiktok.com\", \"ads.tiktok.com\", \"feelgood-api.tiktok.com\", \"inapp.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_web_inapp_alisg\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"inapp.tiktokv.com\": \"inapp-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"www.tiktok.com\": \"web-sg.tiktok.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"]\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"search15-normal.tiktokv.com\", \"search16-normal.tiktokv.com\", \"search19-normal.tiktokv.com\", \"search22-normal.tiktokv.com\", \"search31-normal.tiktokv.com\", \"search.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_search_alisg\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"search16-normal.tiktokv.com\": \"search16-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"search19-normal.tiktokv.com\": \"search19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"search22-normal.tiktokv.com\": \"search22-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"search31-normal.tiktokv.com\": \"search31-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"search.tiktokv.com\": \"search16-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"search15-normal.tiktokv.com\": \"search15-normal-alisg.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"api9-core.tiktokv.com\", \"api19-core.tiktokv.com\", \"api16-core-apix.tiktokv.com\", \"api16-core-baseline.tiktokv.com\", \"api3-core.tiktokv.com\", \"api-core.tiktokv.com\", \"api15-core.tiktokv.com\", \"api16-core-apix-quic.tiktokv.com\", \"api21-core.tiktokv.com\", \"api31-core.tiktokv.com\", \"api22-core.tiktokv.com\", \"api16-core.ttapis.com\", \"api16-core-quic.tiktokv.com\", \"api16-core.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_api_core_alisg\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"api16-core-quic.tiktokv.com\": \"api16-core-quic-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api9-core.tiktokv.com\": \"api9-core-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api15-core.tiktokv.com\": \"api15-core-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-core-apix-quic.tiktokv.com\": \"api16-core-apix-quic-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-core-apix.tiktokv.com\": \"api16-core-apix-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api21-core.tiktokv.com\": \"api21-core-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api3-core.tiktokv.com\": \"api3-core-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-core-baseline.tiktokv.com\": \"api16-core-baseline-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-core.ttapis.com\": \"api16-core-c-alisg.ttapis.com\",\n" +
                "\t\t\t\t\t\"api19-core.tiktokv.com\": \"api19-core-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api22-core.tiktokv.com\": \"api22-core-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api31-core.tiktokv.com\": \"api31-core-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api-core.tiktokv.com\": \"api16-core-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-core.tiktokv.com\": \"api16-core-c-alisg.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1,\n" +
                "\t\t\t\t\"host_group\": [\"api19-normal.tiktokv.com\", \"api16-normal.tiktokv.com\", \"api22-normal.tiktokv.com\", \"api15-normal.tiktokv.com\", \"api31-normal.tiktokv.com\", \"api-normal.tiktokv.com\", \"api16-normal-baseline.tiktokv.com\", \"api21-normal.tiktokv.com\", \"api16-normal-apix-quic.tiktokv.com\", \"api16-normal-apix.tiktokv.com\", \"api16-normal.ttapis.com\", \"api3-normal.tiktokv.com\", \"api9-normal.tiktokv.com\", \"api16-normal-quic.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_api_normal_alisg\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"api16-normal-apix.tiktokv.com\": \"api16-normal-apix-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-normal.tiktokv.com\": \"api16-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-normal-baseline.tiktokv.com\": \"api16-normal-baseline-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-normal.ttapis.com\": \"api16-normal-c-alisg.ttapis.com\",\n" +
                "\t\t\t\t\t\"api22-normal.tiktokv.com\": \"api22-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api3-normal.tiktokv.com\": \"api3-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api31-normal.tiktokv.com\": \"api31-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-normal-apix-quic.tiktokv.com\": \"api16-normal-apix-quic-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api19-normal.tiktokv.com\": \"api19-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api21-normal.tiktokv.com\": \"api21-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api-normal.tiktokv.com\": \"api16-normal-c-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api15-normal.tiktokv.com\": \"api15-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api16-normal-quic.tiktokv.com\": \"api16-normal-quic-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"api9-normal.tiktokv.com\": \"api9-normal-alisg.tiktokv.com\"\n" +
                "\t\t\t\t}\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"activity.tiktok.com\", \"imapi-16.tiktokv.com\", \"frontier-i18n.tiktokv.com\", \"libra16-normal.tiktokv.com\", \"sdfp-sg.tiktokv.com\", \"bsync-sg.tiktokv.com\", \"mssdk-va.tiktokv.com\", \"mssdk19-normal.tiktokv.com\", \"xlog-va.tiktokv.com\", \"libra-sg.tiktokv.com\", \"mssdk-sg.tiktokv.com\", \"hotapi16-normal.tiktokv.com\", \"hotapi-sg.tiktokv.com\", \"activity-va.tiktok.com\", \"libra-va.tiktokv.com\", \"open16-va-useast2a.tiktokv.com\", \"t.tiktok.com\", \"pitaya.tiktokv.com\", \"open-api.tiktok.com\", \"m.tiktok.com\", \"frontier16-useast1a.tiktokv.com\", \"ad-instantpage-sg.tiktokv.com\", \"insgame-api-va.tiktokv.com\", \"smr-sg.tiktokv.com\", \"mon15-normal.tiktokv.com\", \"gecko-va.tiktokv.com\", \"jsb22-normal.tiktokv.com\", \"mon19-normal.tiktokv.com\", \"jsb-va.tiktokv.com\", \"mon31-normal.tiktokv.com\", \"open16-va.tiktokv.com\", \"bsync-va.tiktokv.com\", \"starling-sg.tiktokv.com\", \"frontier-va.tiktokv.com\", \"widget-va.tiktokv.com\", \"insgame-api-i18n.tiktokv.com\", \"libra19-normal.tiktokv.com\", \"starling-va.tiktokv.com\", \"mon16-normal.tiktokv.com\", \"ad-instantpage-va.tiktokv.com\", \"jsb15-normal.tiktokv.com\", \"mon-va.tiktokv.com\", \"im-va.tiktokv.com\", \"analytics-exp-sg.tiktok.com\", \"gecko22-normal.tiktokv.com\", \"widget-sg.tiktokv.com\", \"libra22-normal.tiktokv.com\", \"insgame-api-sg.tiktokv.com\", \"frontier.tiktokv.com\", \"ad-format-sg.tiktokv.com\", \"gecko15-normal.tiktokv.com\", \"mon32-normal.tiktokv.com\", \"campaign-va.tiktokv.com\", \"vcs-sg.tiktokv.com\", \"mon22-normal.tiktokv.com\", \"m-useast2a.tiktok.com\", \"sdfp-va.tiktokv.com\", \"campaign-sg.tiktokv.com\", \"hotapi22-normal.tiktokv.com\", \"vcs-va.tiktokv.com\", \"mon-sg.tiktokv.com\", \"jsb16-normal.tiktokv.com\", \"pitaya-task.tiktokv.com\", \"hotapi-va.tiktokv.com\", \"verify-sg.tiktokv.com\", \"analytics-sg.tiktok.com\", \"smr-va.tiktokv.com\", \"ugattribution-sg.tiktokv.com\", \"mon.tiktokv.com\", \"gecko-sg.tiktokv.com\", \"mssdk22-normal.tiktokv.com\", \"frontier16-alisg.tiktokv.com\", \"jsb-sg.tiktokv.com\", \"gecko19-normal.tiktokv.com\", \"jsb19-normal.tiktokv.com\", \"ad-instantpage-i18n.tiktokv.com\", \"mssdk16-normal.tiktokv.com\", \"xlog.tiktokv.com\", \"gecko16-normal.tiktokv.com\", \"verification-va.tiktokv.com\", \"hotapi19-normal.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_default_alisg\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"jsb15-normal.tiktokv.com\": \"jsb15-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb16-normal.tiktokv.com\": \"jsb16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb22-normal.tiktokv.com\": \"jsb22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"m.tiktok.com\": \"t.tiktok.com\",\n" +
                "\t\t\t\t\t\"mssdk19-normal.tiktokv.com\": \"mssdk19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"frontier16-useast1a.tiktokv.com\": \"frontier16-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi22-normal.tiktokv.com\": \"hotapi22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"gecko16-normal.tiktokv.com\": \"gecko16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"frontier-va.tiktokv.com\": \"frontier.tiktokv.com\",\n" +
                "\t\t\t\t\t\"gecko15-normal.tiktokv.com\": \"gecko15-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi19-normal.tiktokv.com\": \"hotapi19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"libra19-normal.tiktokv.com\": \"libra19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon-va.tiktokv.com\": \"mon16-normal-c-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mssdk-va.tiktokv.com\": \"mssdk-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"gecko-va.tiktokv.com\": \"gecko-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi-va.tiktokv.com\": \"hotapi-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"insgame-api-i18n.tiktokv.com\": \"insgame-api-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"insgame-api-va.tiktokv.com\": \"insgame-api-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"libra22-normal.tiktokv.com\": \"libra22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon31-normal.tiktokv.com\": \"mon31-normal-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"vcs-va.tiktokv.com\": \"vcs-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"verification-va.tiktokv.com\": \"verify-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"ad-instantpage-i18n.tiktokv.com\": \"ad-instantpage-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"frontier-i18n.tiktokv.com\": \"frontier.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon15-normal.tiktokv.com\": \"mon15-normal-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon22-normal.tiktokv.com\": \"mon22-normal-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mssdk22-normal.tiktokv.com\": \"mssdk22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"smr-va.tiktokv.com\": \"smr-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"hotapi16-normal.tiktokv.com\": \"hotapi16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"libra16-normal.tiktokv.com\": \"libra16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"m-useast2a.tiktok.com\": \"t.tiktok.com\",\n" +
                "\t\t\t\t\t\"mon16-normal.tiktokv.com\": \"mon16-normal-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon19-normal.tiktokv.com\": \"mon19-normal-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mon32-normal.tiktokv.com\": \"mon32-normal-useast1a.tiktokv.com\",\n" +
                "\t\t\t\t\t\"mssdk16-normal.tiktokv.com\": \"mssdk16-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"widget-va.tiktokv.com\": \"widget-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"ad-instantpage-va.tiktokv.com\": \"ad-instantpage-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"im-va.tiktokv.com\": \"imapi-16.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb19-normal.tiktokv.com\": \"jsb19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"pitaya-task.tiktokv.com\": \"pitaya-task-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"pitaya.tiktokv.com\": \"pitaya-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"sdfp-va.tiktokv.com\": \"sdfp-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"starling-va.tiktokv.com\": \"starling-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"gecko19-normal.tiktokv.com\": \"gecko19-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"jsb-va.tiktokv.com\": \"jsb-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"gecko22-normal.tiktokv.com\": \"gecko22-normal-alisg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"libra-va.tiktokv.com\": \"libra-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"xlog-va.tiktokv.com\": \"xlog.tiktokv.com\",\n" +
                "\t\t\t\t\t\"bsync-va.tiktokv.com\": \"bsync-sg.tiktokv.com\",\n" +
                "\t\t\t\t\t\"campaign-va.tiktokv.com\": \"campaign-sg.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1\n" +
                "\t\t\t}\n" +
                "\t\t}, {\n" +
                "\t\t\t\"act_priority\": 10000001,\n" +
                "\t\t\t\"action\": \"dispatch\",\n" +
                "\t\t\t\"param\": {\n" +
                "\t\t\t\t\"host_group\": [\"monbk.tiktokv.com\"],\n" +
                "\t\t\t\t\"service_name\": \"idc_weight_mon_backup_useast2a\",\n" +
                "\t\t\t\t\"strategy_info\": {\n" +
                "\t\t\t\t\t\"monbk.tiktokv.com\": \"mon-i18n.tiktokv.com\"\n" +
                "\t\t\t\t},\n" +
                "\t\t\t\t\"contain_group\": [\"/\"],\n" +
                "\t\t\t\t\"dispatch_strategy\": 1\n" +
                "\t\t\t}\n" +
                "\t\t}],\n" +
                "\t\t\"share_cookie_host_list\": \".tiktokv.com,.tiktok.com,.ttapis.com,.tiktokv.us,.tiktokv.eu,.tiktokw.us,.tiktokw.eu\",\n" +
                "\t\t\"ttnet_h2_config\": {\n" +
                "\t\t\t\"ping_keepalive_hosts\": [],\n" +
                "\t\t\t\"ping_keepalive_interval\": 30,\n" +
                "\t\t\t\"ping_probe_timeout\": 5,\n" +
                "\t\t\t\"session_check_hosts\": [],\n" +
                "\t\t\t\"h2_session_check_enabled\": 1,\n" +
                "\t\t\t\"h2_session_check_interval\": 65\n" +
                "\t\t},\n" +
                "\t\t\"send_tnc_host_arrays\": [\"tnc0-normal-useast1a.tiktokv.com\", \"tnc0-normal-my.tiktokv.com\"],\n" +
                "\t\t\"tnc_config\": {\n" +
                "\t\t\t\"probe_enable\": 1,\n" +
                "\t\t\t\"update_interval\": 1800,\n" +
                "\t\t\t\"update_random_range\": 30,\n" +
                "\t\t\t\"host_replace_map\": {},\n" +
                "\t\t\t\"local_enable\": 0,\n" +
                "\t\t\t\"local_host_filter\": []\n" +
                "\t\t},\n" +
                "\t\t\"ttnet_request_retry_error_list\": [-21, -109, -126, -324, -101],\n" +
                "\t\t\"ttnet_http_dns_google\": 1,\n" +
                "\t\t\"ttnet_http_dns_enabled\": 1,\n" +
                "\t\t\"ttnet_dispatch_actions_epoch\": 189948045,\n" +
                "\t\t\"ttnet_request_retry_max_attempts\": 20,\n" +
                "\t\t\"ttnet_http_dns_timeout\": 5,\n" +
                "\t\t\"rect_request_control\": {\n" +
                "\t\t\t\"scy_headers\": [\"X-Tt-Multi-Sids\", \"X-Common-Params-V2\"],\n" +
                "\t\t\t\"rm_inscy_out_wl\": 1\n" +
                "\t\t},\n" +
                "\t\t\"ttnet_request_retry_delay_interval_ms\": 200,\n" +
                "\t\t\"ttnet_enable_cronet_request_report\": 1,\n" +
                "\t\t\"ttnet_http_dns_prefer\": 0,\n" +
                "\t\t\"ttnet_local_dns_time_out\": 5,\n" +
                "\t\t\"ttnet_h2_enabled\": 1,\n" +
                "\t\t\"ttnet_url_dispatcher_enabled\": 1,\n" +
                "\t\t\"chromium_open\": 1\n" +
                "\t}\n" +
                "}";
        // Returns the interned constant built above, so every call hands back the same immutable
        // String instance and the result is never null. The text begins with an opening brace and
        // a newline and ends at the closing brace, with no trailing newline. A caller that needs a
        // different configuration has to build its own string, because nothing here can be
        // overridden or changed at runtime.
        return config;
    }
}
