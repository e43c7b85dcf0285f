/*
 * Holds the single text value that INS_about_us fetches and renders as HTML.
 */
package ins.india.insindia;

class About_ins_response {

    private String aboutins_ins;

    public String getaboutins_home() {
        return aboutins_ins;
    }

    public void setaboutins_home(String aboutins_home) {
        this.aboutins_ins = aboutins_home;
    }

}
