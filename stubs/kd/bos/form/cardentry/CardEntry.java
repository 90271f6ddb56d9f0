// Host stand-in: keeps the selected rows.
package kd.bos.form.cardentry;

import kd.bos.form.control.events.*;
import kd.bos.form.events.*;

public class CardEntry {
  @lombok.Getter private int[] selectRows = new int[0];
  /**
   * Listener dropped; row clicks never arrive.
   */
  public void addRowClickListener(RowClickEventListener listener) {}
  public void addHyperClickListener(HyperLinkClickListener listener) {}
  public void selectRows(int... rows) { selectRows = rows; }
}
