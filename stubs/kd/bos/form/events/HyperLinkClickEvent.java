// Host stand-in.
package kd.bos.form.events;

@lombok.Value
public class HyperLinkClickEvent {
  Object source;
  int rowIndex;
}
