// Host stand-in.
package kd.bos.form;

public class StyleCss {
  /**
   * Sizes are discarded here.
   */
  public void setHeight(String height) {}
  public void setWidth(String width) {}
}
