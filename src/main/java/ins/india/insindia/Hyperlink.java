package ins.india.insindia;

/**
 * Same field names as ContentHash, but here showcase, base1c and base1d are typed Object. Check
 * their runtime type before reading them as text.
 */
class Hyperlink {

    private Object showcase;
    private String sidecola;
    private String sidecolb;
    private String base1a;
    private String base1b;
    /**
     * Typed Object here, while ContentHash types the same name as String. Do not assume the two
     * classes match.
     */
    private Object base1c;
    private Object base1d;

    /**
     * @return The showcase
     */
    public Object getShowcase() {
        return showcase;
    }

    /**
     * @param showcase The showcase
     */
    public void setShowcase(Object showcase) {
        this.showcase = showcase;
    }

    /**
     * @return The sidecola
     */
    public String getSidecola() {
        return sidecola;
    }

    /**
     * @param sidecola The sidecola
     */
    public void setSidecola(String sidecola) {
        this.sidecola = sidecola;
    }

    /**
     * @return The sidecolb
     */
    public String getSidecolb() {
        return sidecolb;
    }

    /**
     * @param sidecolb The sidecolb
     */
    public void setSidecolb(String sidecolb) {
        this.sidecolb = sidecolb;
    }

    /**
     * @return The base1a
     */
    public String getBase1a() {
        return base1a;
    }

    /**
     * @param base1a The base1a
     */
    public void setBase1a(String base1a) {
        this.base1a = base1a;
    }

    /**
     * @return The base1b
     */
    public String getBase1b() {
        return base1b;
    }

    /**
     * @param base1b The base1b
     */
    public void setBase1b(String base1b) {
        this.base1b = base1b;
    }

    /**
     * @return The base1c
     */
    public Object getBase1c() {
        return base1c;
    }

    /**
     * @param base1c The base1c
     */
    public void setBase1c(Object base1c) {
        this.base1c = base1c;
    }

    /**
     * @return The base1d
     */
    public Object getBase1d() {
        return base1d;
    }

    /**
     * @param base1d The base1d
     */
    public void setBase1d(Object base1d) {
        this.base1d = base1d;
    }

}
