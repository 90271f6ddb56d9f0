// Host stand-in.
package kd.bos.form.container;

import kd.bos.form.control.events.*;

public class Container {
  /**
   * Listener is dropped; no clicks arrive.
   */
  public void addClickListener(ClickListener listener) {}
}
