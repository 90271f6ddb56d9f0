/*
 * Checks the bill plugin end to end through IFormView: each test starts as user 7 on a new bill
 * with org 5 and two cards, made by running addpro and closing the picked list with bills for
 * projects 11 and 12. Tests then act through the view or call handlers directly, and read back the
 * view's message, shown list, model rows and card selection.
 */
package kd.pmgt.pmfs.formplugin;

import static org.junit.Assert.*;

import java.util.EventObject;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.IFormView;
import kd.bos.form.MessageBoxResult;
import kd.bos.form.cardentry.CardEntry;
import kd.bos.form.control.events.RowClickEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import org.junit.Before;
import org.junit.Test;

public class MajorapprovalBillPluginTest {

  private IFormView view;
  private MajorapprovalBillPlugin plugin;
  private CardEntry cards;

  /**
   * DynamicObject is a map, so objects with equal ids and names compare equal; the assert on
   * object(12) relies on this.
   */
  private static DynamicObject object(long id) {
    DynamicObject object = new DynamicObject();
    object.put("id", id);
    object.put("name", "p" + id);
    return object;
  }

  @Before
  public void openAndAddTwoCards() throws Exception {
    RequestContext.get().setUserId("7");
    view = new IFormView("pmfs_majorapprovalbill");
    plugin = (MajorapprovalBillPlugin) view.plugin;
    cards = view.getControl("listmodelentry");
    // Org is set first, since addpro is cancelled without it.
    view.getModel().setValue("org", object(5));
    view.invokeOperation("addpro");
    DynamicObject[] bills = {object(1), object(2)};
    bills[0].put("project", object(11));
    bills[1].put("project", object(12));
    view.close(bills);
  }

  private int rows() {
    return view.getModel().getEntryRowCount("listmodelentry");
  }

  @Test
  public void newBillPresetsApprovalPerson() {
    assertEquals("7", view.getModel().getValue("approvalperson"));
  }

  @Test
  public void addProNeedsOrgAndAddsPickedNewReportBills() {
    view.invokeOperation("addpro");
    assertEquals("project not in [11, 12] and reportorg = 5 and isnew = true and billstatus = C",
        view.shownForm.getFilter().toString());
    view.close(null);
    assertEquals(2, rows());
    // Setting a value fires no propertyChanged here, so the cards stay while addpro is refused.
    view.getModel().setValue("org", null);
    assertFalse(view.invokeOperation("addpro"));
    assertEquals("请选择可研审核组织。", view.message);
  }

  @Test
  public void deleteProAsksForSelectedAndDeletesOnYesOnly() {
    plugin.entryRowClick(new RowClickEvent(cards, 0));
    view.invokeOperation("deletepro");
    assertEquals("确认删除项目p11 ？", view.message);
    // Both answers go to the last confirm shown, the deletepro one.
    view.answer(MessageBoxResult.Cancel);
    assertEquals(2, rows());
    view.answer(MessageBoxResult.Yes);
    assertEquals(object(12), view.getModel().getValue("project", 0));
    assertEquals(0, cards.getSelectRows().length);
  }

  @Test
  public void rowClickAndBindSelectCard() {
    // Empty because afterBindData ran in the view's constructor, before any card existed.
    assertEquals(0, cards.getSelectRows().length);
    plugin.entryRowClick(new RowClickEvent(cards, 1));
    assertArrayEquals(new int[] {1}, cards.getSelectRows());
    plugin.afterBindData(new EventObject(view));
    assertArrayEquals(new int[] {0}, cards.getSelectRows());
  }

  @Test
  public void panelAndHyperlinkOpenReportBillsOfCard() {
    plugin.entryRowClick(new RowClickEvent(cards, 1));
    plugin.click(new EventObject(cards));
    assertEquals("project = 12", view.shownForm.getFilter().toString());
    // The hyperlink uses its own row, not the selection, which is still 1.
    plugin.hyperLinkClick(new HyperLinkClickEvent(cards, 0));
    assertEquals("project = 11", view.shownForm.getFilter().toString());
  }

  @Test
  public void f7OffersCheckedOnly() {
    BeforeF7SelectEvent event = new BeforeF7SelectEvent();
    plugin.beforeF7Select(event);
    assertEquals("[status = C]", event.getCustomQFilters().toString());
  }

  @Test
  public void changingOrgClearsCards() {
    // Calls the handler directly, since setValue on this model fires no event.
    plugin.propertyChanged(new PropertyChangedArgs("org"));
    assertEquals(0, rows());
  }
}
