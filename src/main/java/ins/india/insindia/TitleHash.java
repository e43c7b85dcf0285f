package ins.india.insindia;

class TitleHash {

    private String base1a;
    private String base1b;
    private String base1c;
    private String base1d;
    private String contenttopa;
    private String showcase, sidecola, sidecolb;

    /**
     * 
     * @return
     *     The showcase
     */
    public String getShowcase() {
        return showcase;
    }

    /**
     * 
     * @param showcase
     *     The showcase
     */
    public void setShowcase(String showcase) {
        this.showcase = showcase;
    }

    
    /**
     * 
     * @return
     *     The sidecola
     */
    public String getSidecola() {
        return sidecola;
    }

    /**
     * 
     * @param sidecola
     *     The sidecola
     */
    public void setSidecola(String sidecola) {
        this.sidecola = sidecola;
    }


    /**
     * 
     * @return
     *     The sidecolb
     */
    public String getSidecolb() {
        return sidecolb;
    }

    /**
     * 
     * @param sidecolb
     *     The sidecolb
     */
    public void setSidecolb(String sidecolb) {
        this.sidecolb = sidecolb;
    }


    /**
     * 
     * @return
     *     The base1a
     */
    public String getBase1a() {
        return base1a;
    }

    /**
     * 
     * @param base1a
     *     The base1a
     */
    public void setBase1a(String base1a) {
        this.base1a = base1a;
    }

    /**
     * 
     * @return
     *     The base1b
     */
    public String getBase1b() {
        return base1b;
    }

    /**
     * 
     * @param base1b
     *     The base1b
     */
    public void setBase1b(String base1b) {
        this.base1b = base1b;
    }

    /**
     * 
     * @return
     *     The base1c
     */
    public String getBase1c() {
        return base1c;
    }

    /**
     * 
     * @param base1c
     *     The base1c
     */
    public void setBase1c(String base1c) {
        this.base1c = base1c;
    }

    /**
     * 
     * @return
     *     The base1d
     */
    public String getBase1d() {
        return base1d;
    }

    /**
     * 
     * @param base1d
     *     The base1d
     */
    public void setBase1d(String base1d) {
        this.base1d = base1d;
    }

    /**
     * 
     * @return
     *     The contenttopa
     */
    public String getContenttopa() {
        return contenttopa;
    }

    /**
     * 
     * @param contenttopa
     *     The contenttopa
     */
    public void setContenttopa(String contenttopa) {
        this.contenttopa = contenttopa;
    }

}
