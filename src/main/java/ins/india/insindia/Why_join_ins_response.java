/*
 * Response of the Retrofit WhyJoinIns call. INS_why_join_ins reads
 * getWhyJoinINS().getWhyJoinDesc() from it.
 */
package ins.india.insindia;

class Why_join_ins_response{

    /**
     * For name-based mapping, this mixed-case name must match the JSON key exactly.
     */
    private JoinIns why_join_INS;

    /**
     * 
     * @return
     *     The whyJoinINS
     */
    public JoinIns getWhyJoinINS() {
        return why_join_INS;
    }

    /**
     * 
     * @param why_join_INS
     *     The why_join_INS
     */
    public void setWhyJoinINS(JoinIns why_join_INS) {
        this.why_join_INS = why_join_INS;
    }

}
