// Host stand-in.
package kd.bos.form.control.events;

@lombok.Value
public class RowClickEvent {
  Object source;
  int row;
}
