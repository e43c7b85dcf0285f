/*
 * Read-only record of one chapter: its description text and its image link.
 */
package ins.india.insindia;

class ChaptersContent {

    private String chapters_desc;
    private String imglink;

    public String getChaptersDesc() {
        return chapters_desc;
    }

    public String getImglink() {
        return imglink;
    }
}
