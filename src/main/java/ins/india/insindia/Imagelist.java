package ins.india.insindia;

class Imagelist {

    private String imagelist0;

    /**
     * 
     * @return
     *     The imagelist0
     */
    public String getImagelist0() {
        return imagelist0;
    }

    /**
     * 
     * @param imagelist0
     *     The imagelist0
     */
    public void setImagelist0(String imagelist0) {
        this.imagelist0 = imagelist0;
    }

}
