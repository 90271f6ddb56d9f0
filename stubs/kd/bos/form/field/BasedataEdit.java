// Host stand-in.
package kd.bos.form.field;

import kd.bos.form.field.events.*;

public class BasedataEdit {
  /**
   * Listener is dropped; F7 events never fire.
   */
  public void addBeforeF7SelectListener(BeforeF7SelectListener listener) {}
}
