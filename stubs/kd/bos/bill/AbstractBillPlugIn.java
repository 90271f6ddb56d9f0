// Host stand-in: its event handlers do nothing.
package kd.bos.bill;

import java.util.*;
import kd.bos.entity.datamodel.*;
import kd.bos.entity.datamodel.events.*;
import kd.bos.form.*;
import kd.bos.form.events.*;
import kd.bos.form.field.events.*;

@lombok.Getter @lombok.Setter
public abstract class AbstractBillPlugIn {
  private IFormView view;
  public IDataModel getModel() { return view.getModel(); }
  public <T> T getControl(String key) { return view.getControl(key); }
  public void registerListener(EventObject e) {}
  public void afterCreateNewData(EventObject e) {}
  public void afterBindData(EventObject e) {}
  public void propertyChanged(PropertyChangedArgs e) {}
  public void beforeDoOperation(BeforeDoOperationEventArgs args) {}
  public void confirmCallBack(MessageBoxClosedEvent event) {}
  public void closedCallBack(ClosedCallBackEvent e) {}
  public void click(EventObject evt) {}
  public void beforeF7Select(BeforeF7SelectEvent arg) {}
}
