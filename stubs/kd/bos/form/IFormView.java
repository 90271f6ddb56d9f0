// Host stand-in: opens a new bill from /<formId>.properties and takes the user's side.
package kd.bos.form;

import java.util.*;
import kd.bos.bill.*;
import kd.bos.entity.datamodel.*;
import kd.bos.form.events.*;
import kd.bos.form.operate.*;
import kd.bos.list.*;

public class IFormView {
  @lombok.Getter private final IDataModel model = new IDataModel();
  private final Map<String, Object> controls = new HashMap<>();
  private String callBackId;
  public AbstractBillPlugIn plugin;
  public String message;
  public ListShowParameter shownForm;
  public IFormView(String formId) throws Exception {
    Properties form = new Properties();
    form.load(IFormView.class.getResourceAsStream("/" + formId + ".properties"));
    for (String key : form.stringPropertyNames()) {
      Object created = Class.forName(form.getProperty(key)).newInstance();
      if (key.equals("plugin")) plugin = (AbstractBillPlugIn) created; else controls.put(key, created);
    }
    EventObject e = new EventObject(this);
    plugin.setView(this);
    plugin.registerListener(e);
    plugin.afterCreateNewData(e);
    plugin.afterBindData(e);
  }
  @SuppressWarnings("unchecked")
  public <T> T getControl(String key) { return (T) controls.get(key); }
  /**
   * Records the text instead of showing a tip.
   */
  public void showTipNotification(String text) { message = text; }
  public void showConfirm(String text, MessageBoxOptions options, ConfirmCallBackListener listener) { message = text; callBackId = listener.getCallBackId(); }
  /**
   * Records the parameter; no form opens.
   */
  public void showForm(ListShowParameter parameter) { shownForm = parameter; }
  /**
   * Only runs beforeDoOperation; unlike the platform, the operation itself never executes.
   */
  public boolean invokeOperation(String key) {
    BeforeDoOperationEventArgs args = new BeforeDoOperationEventArgs(new FormOperate(key));
    plugin.beforeDoOperation(args);
    return !args.isCancel();
  }
  public void answer(MessageBoxResult result) { plugin.confirmCallBack(new MessageBoxClosedEvent(callBackId, result)); }
  public void close(Object returnData) { plugin.closedCallBack(new ClosedCallBackEvent(shownForm.getCloseCallBack().getActionId(), returnData)); }
}
