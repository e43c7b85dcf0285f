/*
 * Groups the parts of one home reply into four nested objects, ImageHash, TitleHash, ContentHash
 * and Hyperlink, plus the marqtext string. ContentHash and Hyperlink name their seven fields
 * alike, showcase, sidecola, sidecolb and base1a to base1d, so one slot name reaches the matching
 * value in each. Hyperlink types base1c and base1d as Object, while ContentHash types them as
 * String.
 */
package ins.india.insindia;

public class Home_response {

    private ImageHash imageHash;
    private TitleHash titleHash;
    private ContentHash contentHash;
    private Hyperlink hyperlink;
    private String marqtext;

    public ImageHash getImageHash() {
        return imageHash;
    }

    public void setImageHash(ImageHash imageHash) {
        this.imageHash = imageHash;
    }

    public TitleHash getTitleHash() {
        return titleHash;
    }

    public void setTitleHash(TitleHash titleHash) {
        this.titleHash = titleHash;
    }

    public ContentHash getContentHash() {
        return contentHash;
    }

    public void setContentHash(ContentHash contentHash) {
        this.contentHash = contentHash;
    }

    public Hyperlink getHyperlink() {
        return hyperlink;
    }

    public void setHyperlink(Hyperlink hyperlink) {
        this.hyperlink = hyperlink;
    }

    public String getMarqtext() {
        return marqtext;
    }

    public void setMarqtext(String marqtext) {
        this.marqtext = marqtext;
    }

}
