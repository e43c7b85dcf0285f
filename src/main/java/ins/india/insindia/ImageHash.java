/*
 * Plain data holder for a set of named image entries: a showcase value of any type plus string
 * slots for side columns, base blocks, a top block, five banners and two PDF links. It has no
 * logic, and every getter returns exactly what the matching setter or a reflective mapper last
 * stored, or null until then.
 */
package ins.india.insindia;

class ImageHash {

    /**
     * Typed as Object, so whatever JSON shape arrives fits. With Gson this would be a map, list,
     * string, number or boolean, and readers must check the runtime type before casting.
     */
    private Object showcase;
    /**
     * Nothing checks or normalises these strings, so any of them may be null or empty.
     */
    private String sidecola, sidecolb, base1a,base1b,base1c,base1d,contenttopa,banner0; 
    /**
     * A mapper that fills fields by name, as Gson does, needs these exact field names such as
     * banner_pdf and sidecolb_1. The accessor names below, such as getBannerPdf, play no part in
     * that matching.
     */
    private String banner1,banner2,banner3,banner4, banner_pdf, download_pdf,sidecolb_1,sidecolb_2;

    /**
     * 
     * @return
     *     The showcase
     */
    public Object getShowcase() {
        // Returns the stored reference itself, so changes a caller makes to a map or list held
        // here are seen by every later reader.
        return showcase;
    }

    /**
     * 
     * @param showcase
     *     The showcase
     */
    public void setShowcase(Object showcase) {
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

    
    
    
    
    
    
    
    
    
    /**
     * Callers must use this exact lower-case spelling, since no getBanner0 method exists.
     */
    public String getbanner0() {
        return banner0;
    }

    public void setbanner0(String banner0) {
        this.banner0 = banner0;
    }
    public String getBanner1() {
        return banner1;
    }

    public void setBanner1(String banner1) {
        this.banner1 = banner1;
    }
    
    public String getBanner2() {
        return banner2;
    }

    public void setBanner2(String banner2) {
        this.banner2 = banner2;
    }
    
    public String getBanner3() {
        return banner3;
    }

    public void setBanner3(String banner3) {
        this.banner3 = banner3;
    }
    
    public String getBanner4() {
        return banner4;
    }

    public void setBanner4(String banner4) {
        this.banner4 = banner4;
    }
    
    public String getBannerPdf() {
        return banner_pdf;
    }

    public void setBannerPdf(String banner_pdf) {
        this.banner_pdf = banner_pdf;
    }
    
    public String getDownloadPdf() {
        return download_pdf;
    }

    public void setDownloadPdf(String download_pdf) {
        this.download_pdf = download_pdf;
    }
    
    public String getsidecolb_1() {
        return sidecolb_1;
    }

    public void setsidecolb_1(String sidecolb_1) {
        this.sidecolb_1 = sidecolb_1;
    }

    public String getsidecolb_2() {
        return sidecolb_2;
    }

    public void setsidecolb_2(String sidecolb_2) {
        this.sidecolb_2 = sidecolb_2;
    }

}
