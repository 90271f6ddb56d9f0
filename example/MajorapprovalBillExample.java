/*
 * As user 1001 with org 100, runs addpro and prints the filter of the list it showed, then returns
 * one bill for project 201 and prints card row 0's project.
 */
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.IFormView;

public class MajorapprovalBillExample {
  public static void main(String[] args) throws Exception {
    RequestContext.get().setUserId("1001");
    IFormView view = new IFormView("pmfs_majorapprovalbill");
    DynamicObject org = new DynamicObject(), project = new DynamicObject(), bill = new DynamicObject();
    org.put("id", 100L);
    view.getModel().setValue("org", org);
    view.invokeOperation("addpro");
    System.out.println(view.shownForm.getFilter());
    project.put("id", 201L);
    bill.put("project", project);
    // Returning the array adds one card per bill.
    view.close(new DynamicObject[] {bill});
    System.out.println(view.getModel().getValue("project", 0));
  }
}
