/*
 * Read-only record of one founder member: name, designation and image link, with getters and no
 * setters.
 */
package ins.india.insindia;

class FounderMembers {

    private String name;
    private String designation;
    private String imglink;

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getImglink() {
        return imglink;
    }
}
