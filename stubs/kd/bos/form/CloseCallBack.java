// Host stand-in.
package kd.bos.form;

@lombok.Value
public class CloseCallBack {
  Object plugin;
  String actionId;
}
