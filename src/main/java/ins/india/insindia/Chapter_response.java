/*
 * Holds the ChaptersContent list the chapter adapters display; the list starts empty, so the
 * getter returns an empty list until a setter replaces it.
 */
package ins.india.insindia;

import java.util.ArrayList;
import java.util.List;

class Chapter_response {

    private List<ChaptersContent> chapters_content = new ArrayList<ChaptersContent>();

    public List<ChaptersContent> getChaptersContent() {
        return chapters_content;
    }

    public void setChaptersContent(List<ChaptersContent> chaptersContent) {
        this.chapters_content = chaptersContent;
    }

}
