// Host stand-in.
package kd.bos.dataentity.entity;

public class DynamicObject extends java.util.HashMap<String, Object> {
  public Object getPkValue() { return get("id"); }
  public String getString(String name) { return (String) get(name); }
}
