// Host stand-in.
package kd.bos.form.field.events;

import java.util.*;
import kd.bos.orm.query.*;

public class BeforeF7SelectEvent {
  @lombok.Getter private final List<QFilter> customQFilters = new ArrayList<>();
  public void addCustomQFilter(QFilter filter) { customQFilters.add(filter); }
}
