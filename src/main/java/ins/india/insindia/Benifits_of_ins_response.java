/*
 * Holds one BenefitsOfMembership, so the description string sits one level below this object
 * rather than directly in it.
 */
package ins.india.insindia;

class Benifits_of_ins_response {

    private BenefitsOfMembership Benefits_of_Membership;

    public BenefitsOfMembership getBenefitsOfMembership() {
        return Benefits_of_Membership;
    }

    public void setBenefitsOfMembership(BenefitsOfMembership BenefitsOfMembership) {
        this.Benefits_of_Membership = BenefitsOfMembership;
    }

}
