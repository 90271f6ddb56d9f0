/*
 * Abstract subclass of AbstractBillPlugIn that adds no members of its own.
 */
package kd.pmgt.pmfs.formplugin.base;

import kd.bos.bill.AbstractBillPlugIn;

public abstract class AbstractPmfsBillPlugin extends AbstractBillPlugIn {
}
