// Host stand-in: a bill's values and the rows of its one entry.
package kd.bos.entity.datamodel;

import java.util.*;
import java.util.stream.*;

public class IDataModel {
  private final Map<String, Object> values = new HashMap<>();
  private final List<Map<String, Object>> rows = new ArrayList<>();
  public Object getValue(String name) { return values.get(name); }
  public Object getValue(String name, int row) { return rows.get(row).get(name); }
  /**
   * Fires no propertyChanged, unlike the platform model.
   */
  public void setValue(String name, Object value) { values.put(name, value); }
  public void setValue(String name, Object value, int row) { rows.get(row).put(name, value); }
  /**
   * Entry key ignored: every entry shares one row list.
   */
  public int getEntryRowCount(String entry) { return rows.size(); }
  public int createNewEntryRow(String entry) { rows.add(new HashMap<>()); return rows.size() - 1; }
  public void deleteEntryData(String entry) { rows.clear(); }
  public void deleteEntryRows(String entry, int[] rowIndexes) {
    IntStream.of(rowIndexes).boxed().sorted(Collections.reverseOrder()).forEach(row -> rows.remove((int) row));
  }
}
