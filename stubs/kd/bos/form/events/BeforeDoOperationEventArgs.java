// Host stand-in.
package kd.bos.form.events;

@lombok.Data
public class BeforeDoOperationEventArgs {
  private final Object source;
  private boolean cancel;
}
