// Host stand-in.
package kd.bos.form.events;

import kd.bos.form.*;

@lombok.Value
public class MessageBoxClosedEvent {
  String callBackId;
  MessageBoxResult result;
}
