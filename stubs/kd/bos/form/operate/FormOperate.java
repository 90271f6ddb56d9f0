// Host stand-in.
package kd.bos.form.operate;

@lombok.Value
public class FormOperate {
  String operateKey;
}
