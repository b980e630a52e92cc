/*
 * Describes one selectable type entry: a name, an int classify code and an isSelector flag, all
 * kept as plain mutable fields with no checks.
 */
package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

public class BookTypeBean extends BaseBean {
    private String typeName;
    /**
     * Numeric classify code; its values are not defined in this class, so any int is accepted.
     */
    private int typeClassify;
    private boolean isSelector;

    public BookTypeBean(String typeName, int typeClassify, boolean isSelector) {
        this.typeName = typeName;
        this.typeClassify = typeClassify;
        this.isSelector = isSelector;
    }

    public int getTypeClassify() {
        return typeClassify;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setTypeClassify(int typeClassify) {
        this.typeClassify = typeClassify;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
