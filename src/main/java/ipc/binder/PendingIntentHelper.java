package ipc.binder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * PendingIntent 작업을 수행하기 시 사용할 플래그입니다.
 * Android API 31 이상, 31 미만 동작 시 상이한 플래그를
 * 제공해야 합니다.
 */
public final class PendingIntentHelper {
    // API 30에서 코드명이 S~Z 한 글자인 프리뷰 빌드는 API 31 이상으로 취급
    public final static int
            pendingIntentFlags =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    ? PendingIntent.FLAG_IMMUTABLE : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    ? Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z'
                    ? PendingIntent.FLAG_IMMUTABLE : 0 : 0;

    /**
     * PendingIntent 객체를 생성합니다.
     *
     * @param context       PendinIntent를 생성할 컨텍스트
     * @param requestCode   각 PendingIntent를 구별하기 위한 값
     * @param intent        다음번 동작에 사용할 인텐트
     * @param flags         플래그
     * @return PendingIntent 객체를 반환합니다.
     */
    public static PendingIntent getActivityPendingIntent(Context context, int requestCode,
                                                         Intent intent, int flags) {
        // Flags are passed through unchanged. Callers targeting API 31 or higher must include
        // pendingIntentFlags or another mutability flag.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
