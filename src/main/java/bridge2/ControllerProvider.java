/*
 * A KitCallback that also hands out the FullKit acting as controller.
 */
package bridge2;

import kit.KitCallback;

public interface ControllerProvider extends KitCallback {
  FullKit getController();

}
