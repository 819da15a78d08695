// Stand-in for the effect SDK's sticker-material callback: told when a material action happens.
package stickermaterial;

public interface MaterialCallback {
    void onAction();
}
