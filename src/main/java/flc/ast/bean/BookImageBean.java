/*
 * Holds a book cover reference together with the isAddIcon flag and a creation time string, as
 * plain mutable data with no checks or conversion.
 */
package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

public class BookImageBean extends BaseBean {
    private String bookCover;
    private boolean isAddIcon;
    private String createTime;

    /**
     * bookCover and createTime are both Strings, so passing them in swapped order compiles and
     * goes unnoticed.
     */
    public BookImageBean(String bookCover, boolean isAddIcon, String createTime) {
        this.bookCover = bookCover;
        this.isAddIcon = isAddIcon;
        this.createTime = createTime;
    }

    public String getBookCover() {
        return bookCover;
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

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
