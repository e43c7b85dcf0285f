/*
 * Holds one description string, which Benifits_of_ins_response wraps and which is read through
 * getBenefitsMembershipDesc.
 */
package ins.india.insindia;

class BenefitsOfMembership {

    private String benefits_membership_desc;

    public String getBenefitsMembershipDesc() {
        return benefits_membership_desc;
    }

    public void setBenefitsMembershipDesc(String BenefitsMembershipDesc) {
        this.benefits_membership_desc = BenefitsMembershipDesc;
    }

}
