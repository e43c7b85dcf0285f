/*
 * Top-level body of the Retrofit PlatinumPartners call: one PlatinumPartners object stored in the
 * field aboutins_platinum_partners. The field is null when the response lacks that key.
 */
package ins.india.insindia;

class Platinum_partners_response {

    private PlatinumPartners aboutins_platinum_partners;

    /**
     * 
     * @return
     *     The aboutins_platinum_partners
     */
    public PlatinumPartners getaboutins_platinum_partners() {
        return aboutins_platinum_partners;
    }

    /**
     * 
     * @param aboutins_platinum_partners
     *     The aboutins platinum partners
     */
    public void setaboutins_platinum_partners(PlatinumPartners aboutins_platinum_partners) {
        this.aboutins_platinum_partners = aboutins_platinum_partners;
    }

}
