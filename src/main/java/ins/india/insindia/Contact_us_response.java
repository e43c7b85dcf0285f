/*
 * Wraps a single ContactUs object, so its description is reached through getContactUs first.
 */
package ins.india.insindia;

class Contact_us_response {

    private ContactUs contact_us;

    public ContactUs getContactUs() {
        return contact_us;
    }

    public void setContactUs(ContactUs contactUs) {
        this.contact_us = contactUs;
    }

}
