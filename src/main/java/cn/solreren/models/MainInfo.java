/*
 * Holds one main-screen tab whose seven values are all set by the constructor and never changed
 * afterwards. Only imgsrc1, imgsrc2, index and label have getters, so id, sort and size cannot be
 * read from outside and have no effect on anything shown here.
 */
package cn.solreren.models;

/**
 * A tab of the main screen; index picks the page, imgsrc1/imgsrc2 are the normal/selected icons.
 */
public class MainInfo {
    private int id;
    private String imgsrc1;
    private String imgsrc2;
    private int index;
    private String label;
    private int sort;
    private int size;

    public MainInfo(int id, String imgsrc1, String imgsrc2, int index, String label, int sort, int size) {
        this.id = id;
        this.imgsrc1 = imgsrc1;
        this.imgsrc2 = imgsrc2;
        this.index = index;
        this.label = label;
        this.sort = sort;
        this.size = size;
    }

    public String getImgsrc1() {
        return imgsrc1;
    }

    public String getImgsrc2() {
        return imgsrc2;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }
}
