// Host stand-in.
package kd.bos.form.control.events;

public interface ClickListener {
  void click(java.util.EventObject evt);
}
