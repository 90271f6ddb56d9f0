// Does the work of MajorapprovalBillPlugin's events: adds, deletes and selects project cards, and
// opens a card's report bills.
package kd.pmgt.pmfs.business.helper;

import java.util.EventObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.IFormView;
import kd.bos.form.MessageBoxResult;
import kd.bos.form.ShowFormHelper;
import kd.bos.form.cardentry.CardEntry;
import kd.bos.form.control.events.RowClickEvent;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.MessageBoxClosedEvent;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.pmgt.pmbs.common.enums.StatusEnum;

/**
 * Stateless handlers; each takes the form view and reads or changes its model and the card entry
 * control.
 */
public class MaJorApprovalBillHelper {

  /**
   * Key of the card entry, used both for the model's rows and for the CardEntry control.
   */
  private static final String ENTRY = "listmodelentry";

  /**
   * Selects the first card once data is bound; with no rows the selection stays as it was.
   */
  public static void afterBindData(IFormView view, EventObject e) {
    if (view.getModel().getEntryRowCount(ENTRY) > 0) {
      view.<CardEntry>getControl(ENTRY).selectRows(0);
    }
  }

  /**
   * Copies the clicked row into the selection that click and confirmCallBack later read.
   */
  public static void entryRowClick(IFormView view, RowClickEvent evt) {
    view.<CardEntry>getControl(ENTRY).selectRows(evt.getRow());
  }

  public static void propertyChanged(IFormView view, PropertyChangedArgs e) {
    if (StringUtils.equals(e.getProperty().getName(), "org")) {
      view.getModel().deleteEntryData(ENTRY);
    }
  }

  /**
   * Only a Yes to the deletepro confirm deletes; other answers and other callbacks leave the rows
   * as they are.
   */
  public static void confirmCallBack(IFormView view, MessageBoxClosedEvent event) {
    if (StringUtils.equals(event.getCallBackId(), "deletepro") && event.getResult() == MessageBoxResult.Yes) {
      CardEntry cardEntry = view.getControl(ENTRY);
      view.getModel().deleteEntryRows(ENTRY, cardEntry.getSelectRows());
      // Clears the selection, since after removal the old indexes name other cards; e.g. deleting
      // row 0 of two moves row 1 to row 0.
      cardEntry.selectRows();
    }
  }

  public static void closedCallBack(IFormView view, ClosedCallBackEvent e) {
    // A null return adds nothing; otherwise each bill in the array appends one card holding that
    // bill's project.
    if (StringUtils.equals(e.getActionId(), "addpro") && e.getReturnData() != null) {
      for (DynamicObject bill : (DynamicObject[]) e.getReturnData()) {
        int row = view.getModel().createNewEntryRow(ENTRY);
        view.getModel().setValue("project", bill.get("project"), row);
      }
    }
  }

  public static void click(IFormView view, EventObject evt) {
    int[] rows = view.<CardEntry>getControl(ENTRY).getSelectRows();
    // Only the first selected card opens; with none selected nothing happens.
    if (rows != null && rows.length > 0) {
      showReportBills(view, rows[0]);
    }
  }

  public static void hyperClick(IFormView view, HyperLinkClickEvent evt) {
    showReportBills(view, evt.getRowIndex());
  }

  public static void beforeF7Select(BeforeF7SelectEvent arg) {
    arg.addCustomQFilter(new QFilter("status", "=", StatusEnum.CHECKED.getValue()));
  }

  /**
   * The row must hold a project; the list opened shows bills whose project equals its key, e.g.
   * "project = 12".
   */
  private static void showReportBills(IFormView view, int row) {
    DynamicObject project = (DynamicObject) view.getModel().getValue("project", row);
    ListShowParameter parameter = ShowFormHelper.createShowListForm("pmfs_newreportbill", false, 0, false);
    parameter.getListFilterParameter().setFilter(new QFilter("project", "=", project.getPkValue()));
    view.showForm(parameter);
  }
}
