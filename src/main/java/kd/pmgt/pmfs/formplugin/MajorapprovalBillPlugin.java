/*
 * Drives a project approval bill form. It presets the approval person on new bills and registers
 * the click, row-click, hyperlink and F7 listeners. It forwards most form events to
 * MaJorApprovalBillHelper, usually together with the view. Only the "addpro" and "deletepro"
 * operations get work of their own here, done before they execute. Adding opens a
 * pmfs_newreportbill list whose close is reported back under "addpro", and deleting asks for
 * confirmation under "deletepro". Both answers come back through closedCallBack and
 * confirmCallBack, which pass them to the helper.
 */
package kd.pmgt.pmfs.formplugin;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.events.PropertyChangedArgs;
import kd.bos.form.CloseCallBack;
import kd.bos.form.ConfirmCallBackListener;
import kd.bos.form.MessageBoxOptions;
import kd.bos.form.ShowFormHelper;
import kd.bos.form.StyleCss;
import kd.bos.form.cardentry.CardEntry;
import kd.bos.form.container.Container;
import kd.bos.form.control.events.ClickListener;
import kd.bos.form.control.events.RowClickEvent;
import kd.bos.form.control.events.RowClickEventListener;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.ClosedCallBackEvent;
import kd.bos.form.events.HyperLinkClickEvent;
import kd.bos.form.events.HyperLinkClickListener;
import kd.bos.form.events.MessageBoxClosedEvent;
import kd.bos.form.field.BasedataEdit;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.form.field.events.BeforeF7SelectListener;
import kd.bos.form.operate.FormOperate;
import kd.bos.list.ListShowParameter;
import kd.bos.orm.query.QFilter;
import kd.pmgt.pmbs.common.enums.StatusEnum;
import kd.pmgt.pmfs.business.helper.MaJorApprovalBillHelper;
import kd.pmgt.pmfs.formplugin.base.AbstractPmfsBillPlugin;

public class MajorapprovalBillPlugin extends AbstractPmfsBillPlugin
    implements ClickListener, RowClickEventListener, HyperLinkClickListener, BeforeF7SelectListener {

  private static final String DELETEPRO = "deletepro";
  private static final String ADDPRO = "addpro";
  private static final String INDEX_PANEL = "indexpanel";

  @Override
  public void afterCreateNewData(EventObject e) {
    super.afterCreateNewData(e);
    // The current user's id becomes the default approvalperson value, set once when the bill is
    // created.
    String userId = RequestContext.get().getUserId();
    this.getModel().setValue("approvalperson", userId);
  }

  @Override
  public void registerListener(EventObject e) {
    super.registerListener(e);
    // All five containers share the single click handler below, so any new panel that needs click
    // handling must be registered here as well.
    Container projectnamepanela = this.getControl("projectnamepanela");
    projectnamepanela.addClickListener(this);
    Container outestimatepanela = this.getControl("outestimatepanela");
    outestimatepanela.addClickListener(this);
    Container inestimatepanela = this.getControl("inestimatepanela");
    inestimatepanela.addClickListener(this);
    Container taskpanela = this.getControl("taskpanela");
    taskpanela.addClickListener(this);
    Container resultnumbepanela = this.getControl("resultnumbepanela");
    resultnumbepanela.addClickListener(this);
    // Row clicks and hyperlink clicks on the card entry reach entryRowClick and hyperLinkClick.
    CardEntry cardEntry = this.getControl("listmodelentry");
    cardEntry.addRowClickListener(this);
    cardEntry.addHyperClickListener(this);
    //汇报组织 && 审核人
    BasedataEdit reportOrg = this.getControl("reportorg");
    reportOrg.addBeforeF7SelectListener(this);
    BasedataEdit approvalPerson = this.getControl("approvalperson");
    approvalPerson.addBeforeF7SelectListener(this);

  }

  @Override
  public void afterBindData(EventObject e) {
    super.afterBindData(e);
    MaJorApprovalBillHelper.afterBindData(this.getView(), e);
  }

  @Override
  public void entryRowClick(RowClickEvent evt) {
    MaJorApprovalBillHelper.entryRowClick(this.getView(), evt);
  }

  @Override
  public void propertyChanged(PropertyChangedArgs e) {
    super.propertyChanged(e);
    MaJorApprovalBillHelper.propertyChanged(this.getView(), e);
  }

  @Override
  public void beforeDoOperation(BeforeDoOperationEventArgs args) {
    super.beforeDoOperation(args);
    // Only the two project operations are intercepted; every other operation key passes through
    // unchanged.
    FormOperate operate = (FormOperate) args.getSource();
    String operateKey = operate.getOperateKey();
    if(StringUtils.equals(operateKey, ADDPRO)){
      // This may cancel the operation when the bill has no org.
      addProjectCardEntry(args);
    }else if(StringUtils.equals(operateKey,DELETEPRO)){
      deleteProjectCardEntry();
    }
  }

  /**
   * Nothing is removed in this method: it only asks for confirmation, and the operation itself is
   * never cancelled here.
   */
  private void deleteProjectCardEntry() {
    CardEntry cardEntry = getControl("listmodelentry");
    int[] rows = cardEntry.getSelectRows();
    StringBuilder sb = new StringBuilder();
    // When the selection is null or empty, no dialog is shown.
    if(null != rows){
      for (int row : rows) {
        DynamicObject project = (DynamicObject) this.getModel().getValue("project", row);
        if(project != null){
          // Rows without a project add no name but still count as selected. For example, with two
          // rows selected and one of them empty, the prompt names one project.
          sb.append(project.getString("name")).append(' ');
        }
      }
      if(rows.length>0){
        String confirmMessage = String.format(ResManager.loadKDString("确认删除项目%s？", "MajorapprovalBillPlugin_8",
            "pmgt-pmfs-formplugin"), sb.toString());
        // The callback id "deletepro" lets confirmCallBack tell this dialog's answer apart from
        // others.
        this.getView().showConfirm(confirmMessage, MessageBoxOptions.OKCancel,new ConfirmCallBackListener(DELETEPRO,this));
      }
    }
  }

  private void addProjectCardEntry(BeforeDoOperationEventArgs args) {
    DynamicObject org = (DynamicObject) this.getModel().getValue("org");
    // Without an org, the list filter below cannot be built, so the user sees a tip and the
    // operation is cancelled.
    if(null == org){
      this.getView().showTipNotification(ResManager.loadKDString("请选择可研审核组织。", "MajorapprovalBillPlugin_9",
            "pmgt-pmfs-formplugin"));
      args.setCancel(true);
      return;
    }
    ListShowParameter listShowParameter = ShowFormHelper.createShowListForm(
        "pmfs_newreportbill", true, 3, true);
    StyleCss css = new StyleCss();
    css.setHeight("60%");
    css.setWidth("50%");
    QFilter orgFilter = new QFilter("reportorg","=",org.getPkValue());
    // Only report bills flagged isnew and in checked status are offered.
    QFilter isNewFilter = new QFilter("isnew","=",Boolean.TRUE).and("billstatus","=", StatusEnum.CHECKED.getValue());
    List<Long> idList = new ArrayList<>();
    // Collects the projects already in the entry so that they cannot be picked twice. For example,
    // rows holding projects 101 and 102 give the filter project not in [101, 102], while empty
    // rows are skipped. A primary key whose text is not numeric would make parseLong throw.
    int rowCount = this.getModel().getEntryRowCount("listmodelentry");
    for (int i = 0; i < rowCount; i++) {
      DynamicObject project = (DynamicObject) this.getModel().getValue("project", i);
      if(null != project){
        idList.add(Long.parseLong(project.getPkValue().toString()));
      }
    }
    QFilter idListFilter = new QFilter("project","not in",idList);
    QFilter filter = idListFilter.and(orgFilter).and(isNewFilter);
    listShowParameter.getListFilterParameter().setFilter(filter);
    listShowParameter.getOpenStyle().setInlineStyleCss(css);
    // The ADDPRO key identifies this list's return in closedCallBack.
    listShowParameter.setCloseCallBack(new CloseCallBack(this,ADDPRO));
    this.getView().showForm(listShowParameter);
  }

  @Override
  public void confirmCallBack(MessageBoxClosedEvent event) {
    // The base class handles the event before the helper does; the same order holds in the
    // callbacks below.
    super.confirmCallBack(event);
    MaJorApprovalBillHelper.confirmCallBack(this.getView(), event);
  }

  @Override
  public void closedCallBack(ClosedCallBackEvent e) {
    super.closedCallBack(e);
    MaJorApprovalBillHelper.closedCallBack(this.getView(), e);
  }

  @Override
  public void click(EventObject evt) {
    super.click(evt);
    MaJorApprovalBillHelper.click(this.getView(), evt);
  }

  /**
   * This implements HyperLinkClickListener and is reached through the hyperlink listener
   * registered on the card entry.
   */
  public void hyperLinkClick(HyperLinkClickEvent hyperLinkClickEvent) {
    MaJorApprovalBillHelper.hyperClick(this.getView(), hyperLinkClickEvent);
  }

  @Override
  public void beforeF7Select(BeforeF7SelectEvent arg) {
    super.beforeF7Select(arg);
    // Only the event is passed, without the view; this covers both reportorg and approvalperson.
    MaJorApprovalBillHelper.beforeF7Select(arg);
  }
}
