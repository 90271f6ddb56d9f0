// Host stand-in.
package kd.bos.entity.datamodel.events;

@lombok.Value
public class PropertyChangedArgs {
  String name;
  public PropertyChangedArgs getProperty() { return this; }
}
