// Host stand-in.
package kd.bos.form;

import kd.bos.list.*;

public class ShowFormHelper {
  /**
   * Ignores every argument but formId.
   */
  public static ListShowParameter createShowListForm(String formId, boolean multiSelect, int style, boolean option) { return new ListShowParameter(formId); }
}
