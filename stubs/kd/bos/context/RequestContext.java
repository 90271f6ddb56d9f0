// Host stand-in: the signed-in user.
package kd.bos.context;

@lombok.Data
public class RequestContext {
  private static final RequestContext CURRENT = new RequestContext();
  private String userId;
  public static RequestContext get() { return CURRENT; }
}
