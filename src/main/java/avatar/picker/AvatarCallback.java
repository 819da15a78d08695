/*
 * Callback for avatar selection: a result flag, or cancellation.
 */
package avatar.picker;

public interface AvatarCallback {

    void onResult(int resultFlag);  //回调结果

    void onCancel(); //取消选择

}
