package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

/**
 * The field ClassifyName starts with a capital letter, so the parameter classifyName does not
 * shadow it and needs no "this.". The getter and setter still use the classifyName spelling.
 */
public class BookInfoBean extends BaseBean {
    private String bookName;
    private String ClassifyName;
    private boolean isAddIcon;
    private String createTime;

    public BookInfoBean(String bookName, String classifyName, boolean isAddIcon, String createTime) {
        this.bookName = bookName;
        ClassifyName = classifyName;
        this.isAddIcon = isAddIcon;
        this.createTime = createTime;
    }

    public String getBookName() {
        return bookName;
    }

    public String getClassifyName() {
        return ClassifyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setClassifyName(String classifyName) {
        ClassifyName = classifyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
