// Host stand-in.
package kd.bos.form.events;

public interface HyperLinkClickListener {
  void hyperLinkClick(HyperLinkClickEvent evt);
}
