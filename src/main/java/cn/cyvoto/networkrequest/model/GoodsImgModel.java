/*
 * Holds an image path and its two dimensions, all as public Strings.
 */
package cn.cyvoto.networkrequest.model;

public class GoodsImgModel {

    /**
     * Public fields with no accessors; any code can change them directly, and height and width
     * need parsing before use.
     */
    public String path;
    public String heght;
    public String width;
}
