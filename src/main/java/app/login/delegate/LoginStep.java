package app.login.delegate;

/**
 * Login flow steps. reportApiCost gives a URL path to every step except
 * SILENT_FETCH_TT_TOKEN_STEP.
 */
public enum LoginStep {
   SILENT_FETCH_TT_TOKEN_STEP,

   APP_LOGIN_STEP,  // 拉端内登录

   WEB_LOGIN_STEP,  // 拉web登录

   FETCH_SNAIL_USER_INFO_STEP,  // 拉Snail UserInfo

   LOGOUT_STEP;  // 登出
}
