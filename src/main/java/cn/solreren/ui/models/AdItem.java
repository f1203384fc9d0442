/*
 * A read-only holder of four fields; id has no getter, so only title, text and createTime can be
 * read.
 */
package cn.solreren.ui.models;

/**
 * A content item of the server; createTime is in epoch milliseconds.
 */
public class AdItem {
    private String id;
    private String title;
    private String text;
    /**
     * Stays 0 if the field is never set.
     */
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public long getCreateTime() {
        return createTime;
    }
}
