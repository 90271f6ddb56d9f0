// Host stand-in.
package kd.bos.form.events;

@lombok.Value
public class ClosedCallBackEvent {
  String actionId;
  Object returnData;
}
