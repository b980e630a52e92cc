/*
 * Holds one book entry as plain mutable data: cover, title, classify name, an int type code, file,
 * an input time kept as a String, and the isAddIcon flag. Values come in through the constructor
 * or setters and go out through getters, with no checks or conversions in between.
 */
package flc.ast.bean;

import stark.common.basic.bean.BaseBean;

public class BookBean extends BaseBean {
    private String bookCover;
    private String bookTitle;
    private String bookClassify;
    private int bookType;
    private String bookFile;
    private String inputTime;
    private boolean isAddIcon;

    /**
     * Takes all seven values in declared field order; four of the first five are Strings, so
     * swapping the cover, title, classify or file arguments still compiles and only shows up as
     * wrong data.
     */
    public BookBean(String bookCover, String bookTitle, String bookClassify, int bookType, String bookFile, String inputTime, boolean isAddIcon) {
        this.bookCover = bookCover;
        this.bookTitle = bookTitle;
        this.bookClassify = bookClassify;
        this.bookType = bookType;
        this.bookFile = bookFile;
        this.inputTime = inputTime;
        this.isAddIcon = isAddIcon;
    }

    public String getBookClassify() {
        return bookClassify;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookFile() {
        return bookFile;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public int getBookType() {
        return bookType;
    }

    public String getInputTime() {
        return inputTime;
    }

    public boolean isAddIcon() {
        return isAddIcon;
    }

    public void setAddIcon(boolean addIcon) {
        isAddIcon = addIcon;
    }

    public void setBookClassify(String bookClassify) {
        this.bookClassify = bookClassify;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookFile(String bookFile) {
        this.bookFile = bookFile;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public void setInputTime(String inputTime) {
        this.inputTime = inputTime;
    }
}
