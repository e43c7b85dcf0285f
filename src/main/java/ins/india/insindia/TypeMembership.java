/*
 * Carries the two membership offers, annual and lifetime, each as title, description, price and
 * duration text. Each field has one getter and one setter, with no logic between them.
 */
package ins.india.insindia;

class TypeMembership {

    /**
     * Field names follow the snake_case keys that a name-matching JSON mapper looks for, while the
     * accessors use camelCase. Renaming a field changes which key fills it; renaming an accessor
     * does not.
     */
    private String annual_membership_title;
    private String annual_membership_desc;
    /**
     * The price is stored as text, so it shows exactly as received. Arithmetic needs a parse
     * first, which throws NumberFormatException on input such as an empty string or a currency
     * sign.
     */
    private String annual_membership_price;
    /**
     * The duration is likewise free text, with no unit or range check.
     */
    private String annual_membership_duration;
    /**
     * The lifetime group has the same four text fields as the annual group, with the same lack of
     * checks.
     */
    private String lifetime_membership_title;
    private String lifetime_membership_desc;
    private String lifetime_membership_price;
    private String lifetime_membership_duration;

    /**
     * 
     * @return
     *     The annualMembershipTitle
     */
    public String getAnnualMembershipTitle() {
        return annual_membership_title;
    }

    /**
     * 
     * @param annual_membership_title
     *     The annual_membership_title
     */
    public void setAnnualMembershipTitle(String annual_membership_title) {
        this.annual_membership_title = annual_membership_title;
    }

    /**
     * 
     * @return
     *     The annualMembershipDesc
     */
    public String getAnnualMembershipDesc() {
        return annual_membership_desc;
    }

    /**
     * 
     * @param annual_membership_desc
     *     The annual_membership_desc
     */
    public void setAnnualMembershipDesc(String annual_membership_desc) {
        this.annual_membership_desc = annual_membership_desc;
    }

    /**
     * 
     * @return
     *     The annualMembershipPrice
     */
    public String getAnnualMembershipPrice() {
        // Returns the raw price text, or null if it was never set.
        return annual_membership_price;
    }

    /**
     * 
     * @param annualMembershipPrice
     *     The annual_membership_price
     */
    public void setAnnualMembershipPrice(String annualMembershipPrice) {
        this.annual_membership_price = annualMembershipPrice;
    }

    /**
     * 
     * @return
     *     The annualMembershipDuration
     */
    public String getAnnualMembershipDuration() {
        return annual_membership_duration;
    }

    /**
     * 
     * @param annualMembershipDuration
     *     The annual_membership_duration
     */
    public void setAnnualMembershipDuration(String annualMembershipDuration) {
        this.annual_membership_duration = annualMembershipDuration;
    }

    /**
     * 
     * @return
     *     The lifetimeMembershipTitle
     */
    public String getLifetimeMembershipTitle() {
        return lifetime_membership_title;
    }

    /**
     * 
     * @param lifetimeMembershipTitle
     *     The lifetime_membership_title
     */
    public void setLifetimeMembershipTitle(String lifetimeMembershipTitle) {
        this.lifetime_membership_title = lifetimeMembershipTitle;
    }

    /**
     * 
     * @return
     *     The lifetimeMembershipDesc
     */
    public String getLifetimeMembershipDesc() {
        return lifetime_membership_desc;
    }

    /**
     * 
     * @param lifetimeMembershipDesc
     *     The lifetime_membership_desc
     */
    public void setLifetimeMembershipDesc(String lifetimeMembershipDesc) {
        this.lifetime_membership_desc = lifetimeMembershipDesc;
    }

    /**
     * 
     * @return
     *     The lifetimeMembershipPrice
     */
    public String getLifetimeMembershipPrice() {
        // Same as the annual price: raw text, or null when unset.
        return lifetime_membership_price;
    }

    /**
     * 
     * @param lifetimeMembershipPrice
     *     The lifetime_membership_price
     */
    public void setLifetimeMembershipPrice(String lifetimeMembershipPrice) {
        this.lifetime_membership_price = lifetimeMembershipPrice;
    }

    /**
     * 
     * @return
     *     The lifetimeMembershipDuration
     */
    public String getLifetimeMembershipDuration() {
        // Nothing ties this field to the lifetime price or title, so any of the four lifetime
        // values can be set while the others stay null.
        return lifetime_membership_duration;
    }

    /**
     * 
     * @param lifetimeMembershipDuration
     *     The lifetime_membership_duration
     */
    public void setLifetimeMembershipDuration(String lifetimeMembershipDuration) {
        this.lifetime_membership_duration = lifetimeMembershipDuration;
    }

}
