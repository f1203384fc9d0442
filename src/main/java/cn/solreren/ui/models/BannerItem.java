/*
 * A banner's image address and link target, readable only through getters.
 */
package cn.solreren.ui.models;

public class BannerItem {
    private String img;
    private String link;

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }
}
