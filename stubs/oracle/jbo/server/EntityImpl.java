// Stand-in for Oracle ADF Business Components, which no registry serves: only what this project calls.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.AttributeList;

/**
 * One row of an entity, with its attribute values kept by index.
 */
public abstract class EntityImpl {
  public static final int DML_INSERT = 1;
  public static final int DML_UPDATE = 2;

  private final Map<Integer, Object> values = new HashMap<>();
  EntityDefImpl entityDef;
  private boolean posted;
  private boolean changed;

  protected Object getAttributeInternal(int index) {
    return values.get(index);
  }

  protected void setAttributeInternal(int index, Object value) {
    values.put(index, value);
    changed = true;
  }

  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    return getAttributeInternal(index);
  }

  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    setAttributeInternal(index, value);
  }

  public Object getAttribute(int index) {
    try {
      return getAttrInvokeAccessor(index, null);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public void setAttribute(int index, Object value) {
    try {
      setAttrInvokeAccessor(index, value, null);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  protected void create(AttributeList attributeList) {
  }

  /**
   * Inserts a new row, updates a posted row changed since, and leaves any other row alone.
   */
  public void postChanges(TransactionEvent e) {
    if (!posted) {
      doDML(DML_INSERT, e);
    } else if (changed) {
      doDML(DML_UPDATE, e);
    } else {
      return;
    }
    posted = true;
    changed = false;
  }

  /**
   * Writes the row: an inserted row joins its definition's rows.
   */
  protected void doDML(int operation, TransactionEvent e) {
    if (operation == DML_INSERT) {
      entityDef.rows.add(this);
    }
  }
}
