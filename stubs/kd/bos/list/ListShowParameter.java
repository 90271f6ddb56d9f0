// Host stand-in: its own filter parameter and open style.
package kd.bos.list;

import kd.bos.form.*;
import kd.bos.orm.query.*;

@lombok.Data
public class ListShowParameter {
  private final String formId;
  private QFilter filter;
  private CloseCallBack closeCallBack;
  public ListShowParameter getListFilterParameter() { return this; }
  public ListShowParameter getOpenStyle() { return this; }
  public void setInlineStyleCss(StyleCss css) {}
}
