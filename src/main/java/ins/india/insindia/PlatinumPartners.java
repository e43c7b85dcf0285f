package ins.india.insindia;

class PlatinumPartners {

    private String partner_img1;
    private String partner_desc1;
    private String partner_img2;
    private String partner_desc2;

    /**
     * 
     * @return
     *     The partnerImg1
     */
    public String getPartnerImg1() {
        return partner_img1;
    }

    /**
     * 
     * @param partner_img1
     *     The partner_img1
     */
    public void setPartnerImg1(String partner_img1) {
        this.partner_img1 = partner_img1;
    }

    /**
     * 
     * @return
     *     The partnerDesc1
     */
    public String getPartnerDesc1() {
        return partner_desc1;
    }

    /**
     * 
     * @param partner_desc1
     *     The partner_desc1
     */
    public void setPartnerDesc1(String partner_desc1) {
        this.partner_desc1 = partner_desc1;
    }

    /**
     * 
     * @return
     *     The partnerImg2
     */
    public String getPartnerImg2() {
        return partner_img2;
    }

    /**
     * 
     * @param partner_img2
     *     The partner_img2
     */
    public void setPartnerImg2(String partner_img2) {
        this.partner_img2 = partner_img2;
    }

    /**
     * 
     * @return
     *     The partnerDesc2
     */
    public String getPartnerDesc2() {
        return partner_desc2;
    }

    /**
     * 
     * @param partner_desc2
     *     The partner_desc2
     */
    public void setPartnerDesc2(String partner_desc2) {
        this.partner_desc2 = partner_desc2;
    }

}
