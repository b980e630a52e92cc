/*
 * Plain mutable data holder: the constructor copies its four arguments into fields, and getters
 * and setters read and replace them one at a time without checks or conversion.
 */
package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

/**
 * A book's name and classify name, the isAddIcon flag and a creation time string.
 */
public class BookInfoBean extends BaseBean {
    private String bookName;
    private String classifyName;
    private boolean isAddIcon;
    private String createTime;

    /**
     * The two names come first and createTime last; bookName and classifyName are both Strings, so
     * passing them in swapped order compiles silently.
     */
    public BookInfoBean(String bookName, String classifyName, boolean isAddIcon, String createTime) {
        this.bookName = bookName;
        this.classifyName = classifyName;
        this.isAddIcon = isAddIcon;
        this.createTime = createTime;
    }

    public String getBookName() {
        return bookName;
    }

    public String getClassifyName() {
        return classifyName;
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
        this.classifyName = classifyName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
