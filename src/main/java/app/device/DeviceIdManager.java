package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.bdinstall.BdInstall;
import com.bytedance.bdinstall.ClientDeviceIds;
import com.bytedance.bdinstall.InstallConfig;

import java.util.UUID;

import app.core4.PrefsNames;

/**
 * @Description 设备 ID 管理器
 *
 * 提供 CDID (Client Device ID) 的获取功能。
 * - CDID: 优先从 bdinstall 配置获取，否则读取或生成随机 UUID
 */
public final class DeviceIdManager {
    /**
     * This is replaced on reset. The first non-null result is cached for as long as this loader
     * lives.
     */
    private static LazyValue<String> loader = new CdidLoader();

    /**
     * 获取 CDID (Client Device ID)
     *
     * 优先从 bdinstall 配置获取。
     * 如果没有配置或取不到，则使用或生成随机 UUID。
     *
     * @param context 应用上下文
     * @return CDID 字符串
     */
    public static String getCdid(Context context) {
        InstallConfig config = BdInstall.d().j();
        String cdid;
        if (config != null) {
            cdid = ClientDeviceIds.c(config);
        } else {
            cdid = null;
        }
        // The fallback is used both when there is no config and when the config yields no id.
        return cdid != null ? cdid : loadFallbackCdid(context);
    }

    /**
     * 重置 CDID
     *
     * 有 bdinstall 配置时交给 bdinstall 处理，否则清除本地保存的 CDID
     *
     * @param context 应用上下文
     */
    public static void resetCdid(Context context) {
        InstallConfig config = BdInstall.d().j();
        if (config != null) {
            ClientDeviceIds.b(context, config);
            return;
        }

        String prefsName = PrefsNames.getPrefsName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, 0);
        // Clearing the stored value alone is not enough, because the old loader would keep
        // returning its cached id.
        sharedPreferences.edit().putString("cdid", null).apply();
        loader = new CdidLoader();
    }

    /**
     * 加载后备 CDID
     *
     * 从 SharedPreferences 加载或生成随机 UUID
     */
    private static String loadFallbackCdid(Context context) {
        return loader.get(context);
    }

    /**
     * CDID 加载器
     *
     * 从 SharedPreferences 加载或生成随机 UUID
     */
    private static class CdidLoader extends LazyValue<String> {

        @Override
        protected String compute(Object... params) {
            // A null context yields null, and null is not cached, so a later call that has a
            // context still computes.
            if (params == null || params[0] == null) {
                return null;
            }
            Context context = (Context) params[0];
            String prefsName = PrefsNames.getPrefsName();
            SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
            String cdid = prefs.getString("cdid", "");
            // A missing value and an empty value both lead to a new id. It is written with apply,
            // which saves asynchronously.
            if (TextUtils.isEmpty(cdid)) {
                // 生成新的随机 UUID 并保存
                cdid = UUID.randomUUID().toString();
                prefs.edit().putString("cdid", cdid).apply();
            }
            return cdid;
        }
    }
}
