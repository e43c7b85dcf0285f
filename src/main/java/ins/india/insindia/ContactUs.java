/*
 * Holds one contact description string, which Contact_us_response wraps as its single field.
 */
package ins.india.insindia;

class ContactUs {

    private String contact_us_desc;

    public String getContactUsDesc() {
        return contact_us_desc;
    }

    public void setContactUsDesc(String contactUsDesc) {
        this.contact_us_desc = contactUsDesc;
    }

}
