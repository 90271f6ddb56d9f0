// Host stand-in.
package kd.bos.form;

@lombok.Value
public class ConfirmCallBackListener {
  String callBackId;
  Object plugin;
}
